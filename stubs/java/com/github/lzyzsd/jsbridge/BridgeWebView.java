package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A stand-in for the JS bridge's web view (not served). The page calls the app with
 * window.bridge.send(name, data, callbackId) (the reply goes to bridgeCallback(callbackId, data));
 * the app calls the page's bridgeHandle(name, data), whose return value is the reply.
 */
public class BridgeWebView extends WebView {
    private final Map<String, BridgeHandler> handlers = new HashMap<>();

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Js(), "bridge");
    }

    public void registerHandler(String name, BridgeHandler handler) {
        handlers.put(name, handler);
    }

    public void callHandler(String name, String data, CallBackFunction callBack) {
        evaluateJavascript("bridgeHandle(" + JSONObject.quote(name) + "," + JSONObject.quote(data) + ")",
                callBack == null ? null : callBack::onCallBack);
    }

    /** What the page sees as window.bridge; its calls run on the main thread. */
    public class Js {
        @JavascriptInterface
        public void send(String name, String data, String callbackId) {
            post(() -> {
                BridgeHandler handler = handlers.get(name);
                if (handler != null) {
                    handler.handler(data, reply -> evaluateJavascript("bridgeCallback(" + JSONObject.quote(callbackId)
                            + "," + JSONObject.quote(reply) + ")", null));
                }
            });
        }
    }
}
