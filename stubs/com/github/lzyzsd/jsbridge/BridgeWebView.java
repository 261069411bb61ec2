// Stands in for lzyzsd JsBridge's BridgeWebView (working replacement). Native -> page:
// WebViewJavascriptBridge._handleMessageFromNative("<json string>") with {handlerName,data,callbackId}
// or {responseId,responseData}; held back until the page has finished loading or has sent a message.
// Page -> native: WebViewJavascriptBridgeAndroid.send(json) with {handlerName,data,callbackId} or
// {responseId,responseData}.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BridgeWebView extends WebView {
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    private BridgeHandler defaultHandler;
    private List<String> startup = new ArrayList<>();
    private long uid;

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(this, "WebViewJavascriptBridgeAndroid");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                flush();
            }
        });
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        handlers.put(handlerName, handler);
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        // Ids here are JAVA_CB_ and a counter; the library also appends a timestamp.
        String id = "JAVA_CB_" + ++uid;
        callbacks.put(id, callBack);
        toPage("handlerName", handlerName, "data", data, "callbackId", id);
    }

    @JavascriptInterface
    public void send(String json) {
        new Handler(Looper.getMainLooper()).post(() -> dispatchMessage(json));
    }

    public void dispatchMessage(String json) {
        flush();
        try {
            JSONObject m = new JSONObject(json);
            if (m.has("responseId")) {
                CallBackFunction f = callbacks.remove(m.getString("responseId"));
                if (f != null) f.onCallBack(m.optString("responseData"));
                return;
            }
            String id = m.has("callbackId") ? m.getString("callbackId") : null;
            CallBackFunction answer = id == null ? d -> { } : d -> toPage("responseId", id, "responseData", d);
            BridgeHandler h = m.has("handlerName") ? handlers.get(m.getString("handlerName")) : defaultHandler;
            if (h != null) h.handler(m.optString("data"), answer);
        } catch (JSONException e) {
            Log.w("BridgeWebView", "bad message: " + json, e);
        }
    }

    private void toPage(String... kv) {
        JSONObject m = new JSONObject();
        try {
            for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) m.put(kv[i], kv[i + 1]);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        String js = "WebViewJavascriptBridge._handleMessageFromNative(" + JSONObject.quote(m.toString()) + ");";
        if (startup != null) startup.add(js);
        else evaluateJavascript(js, null);
    }

    private void flush() {
        if (startup == null) return;
        List<String> queued = startup;
        startup = null;
        for (String js : queued) evaluateJavascript(js, null);
    }
}
