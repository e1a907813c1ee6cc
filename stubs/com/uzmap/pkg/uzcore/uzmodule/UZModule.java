package com.uzmap.pkg.uzcore.uzmodule;

import com.uzmap.pkg.uzcore.UZWebView;

import org.json.JSONObject;

/**
 * Stand-in for APICloud's module base (the engine is not served): a module made on a page,
 * sending its events to that page's script.
 */
public class UZModule {

    protected final UZWebView mWebView;

    public UZModule(UZWebView webView) {
        mWebView = webView;
    }

    public void sendEventToHtml5(String name, JSONObject extra) {
        mWebView.event(name, extra);
    }
}
