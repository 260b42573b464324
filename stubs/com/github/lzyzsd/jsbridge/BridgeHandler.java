/* Stand-in for JsBridge (com.github.lzyzsd:jsbridge:1.0.4), not served by Maven Central: only the members this app calls. */
package com.github.lzyzsd.jsbridge;

/** Answers one kind of call that a page makes through the bridge. Runs on the UI thread. */
public interface BridgeHandler {
    /**
     * @param data     what the page sent, as text (objects arrive as their JSON)
     * @param function answers the page's callback, if it gave one
     */
    void handler(String data, CallBackFunction function);
}
