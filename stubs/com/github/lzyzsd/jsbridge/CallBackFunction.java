/* Stand-in for JsBridge (com.github.lzyzsd:jsbridge:1.0.4), not served by Maven Central: only the members this app calls. */
package com.github.lzyzsd.jsbridge;

/** Hands an answer back to the page's callback. */
public interface CallBackFunction {
    void onCallBack(String data);
}
