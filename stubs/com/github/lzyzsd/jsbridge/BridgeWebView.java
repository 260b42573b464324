/* Stand-in for JsBridge (com.github.lzyzsd:jsbridge:1.0.4), not served by Maven Central: only the members this app calls. */
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A WebView whose pages can call named native handlers. Each loaded page gets a
 * {@code window.WebViewJavascriptBridge} object with {@code callHandler(name, data, callback)},
 * {@code send(data, callback)} (to the default handler), {@code init(handler)} and
 * {@code registerHandler(name, handler)}; a {@code WebViewJavascriptBridgeReady} event on the
 * document says it is there. Calls reach the handlers registered here, on the UI thread; a call
 * naming no registered handler goes to the default handler.
 */
public class BridgeWebView extends WebView {
    private static final String NATIVE_NAME = "WebViewJavascriptBridgeNative";
    private static final String BRIDGE_SCRIPT = "(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var callbacks={},handlers={},uid=0;"
            + "function callHandler(name,data,callback){"
            + "var id='';"
            + "if(typeof callback==='function'){id='cb_'+(uid++)+'_'+new Date().getTime();callbacks[id]=callback;}"
            + "var text=data==null?'':(typeof data==='string'?data:JSON.stringify(data));"
            + NATIVE_NAME + ".invoke(name==null?'':String(name),text,id);}"
            + "window.WebViewJavascriptBridge={"
            + "init:function(handler){this._messageHandler=handler;},"
            + "send:function(data,callback){callHandler(null,data,callback);},"
            + "callHandler:callHandler,"
            + "registerHandler:function(name,handler){handlers[name]=handler;},"
            + "_callback:function(id,data){var cb=callbacks[id];if(cb){delete callbacks[id];cb(data);}}};"
            + "var ready=document.createEvent('Events');ready.initEvent('WebViewJavascriptBridgeReady');"
            + "ready.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(ready);"
            + "})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private BridgeHandler defaultHandler;

    public BridgeWebView(Context context) {
        super(context);
        setup();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void setup() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new NativeBridge(), NATIVE_NAME);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                runScript(BRIDGE_SCRIPT);
            }
        });
    }

    /** Pages call this handler by name through {@code WebViewJavascriptBridge.callHandler}. */
    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    /** Gets the calls that name no registered handler, and those made with {@code send}. */
    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    private void runScript(String script) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            evaluateJavascript(script, null);
        } else {
            loadUrl("javascript:" + script);
        }
    }

    /** Runs a page's call on the UI thread. */
    private void dispatch(String handlerName, final String data, final String callbackId) {
        BridgeHandler handler = handlers.get(handlerName);
        if (handler == null) {
            handler = defaultHandler;
        }
        if (handler == null) {
            return;
        }
        final BridgeHandler target = handler;
        post(new Runnable() {
            @Override
            public void run() {
                target.handler(data, new CallBackFunction() {
                    @Override
                    public void onCallBack(final String answer) {
                        if (TextUtils.isEmpty(callbackId)) {
                            return;
                        }
                        post(new Runnable() {
                            @Override
                            public void run() {
                                runScript("WebViewJavascriptBridge._callback(" + JSONObject.quote(callbackId)
                                        + "," + JSONObject.quote(answer == null ? "" : answer) + ");");
                            }
                        });
                    }
                });
            }
        });
    }

    /** What the page's script sees as {@code WebViewJavascriptBridgeNative}. Called off the UI thread. */
    public class NativeBridge {
        @JavascriptInterface
        public void invoke(String handlerName, String data, String callbackId) {
            dispatch(handlerName, data, callbackId);
        }
    }
}
