package com.uzmap.pkg.uzcore.uzmodule;

import android.content.Context;

import com.uzmap.pkg.uzcore.UZWebView;

import org.json.JSONObject;

/**
 * Stand-in for APICloud's call context (the engine is not served): one script call to a module,
 * with its JSON parameters; each result is handed back to the page that made the call.
 */
public class UZModuleContext {

    private final UZWebView mWebView;
    private final JSONObject mParams;

    public UZModuleContext(UZWebView webView, JSONObject params) {
        mWebView = webView;
        mParams = params;
    }

    /** The named parameter, or "" when the call has none. */
    public String optString(String name) {
        return mParams.isNull(name) ? "" : mParams.optString(name);
    }

    public int optInt(String name) {
        return mParams.optInt(name);
    }

    public Context getContext() {
        return mWebView.getContext();
    }

    public void success(JSONObject ret, boolean delete) {
        mWebView.callback(this, ret, delete);
    }
}
