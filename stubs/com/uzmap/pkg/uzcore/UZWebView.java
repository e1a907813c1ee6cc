package com.uzmap.pkg.uzcore;

import android.content.Context;
import android.webkit.WebView;

import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONObject;

/**
 * Stand-in for APICloud's page view (the engine is not served): a plain WebView that hands what
 * its modules send back on to the page's script, the {@link Script} set on it.
 */
public class UZWebView extends WebView {

    /** The page's script: gets each callback and each event the modules send back. */
    public interface Script {
        void onCallback(UZModuleContext context, JSONObject ret, boolean delete);

        void onEvent(String name, JSONObject extra);
    }

    private Script mScript;

    public UZWebView(Context context) {
        super(context);
        UZResourcesIDFinder.sContext = context.getApplicationContext();
    }

    public void setScript(Script script) {
        mScript = script;
    }

    public void callback(UZModuleContext context, JSONObject ret, boolean delete) {
        if (mScript != null) {
            mScript.onCallback(context, ret, delete);
        }
    }

    public void event(String name, JSONObject extra) {
        if (mScript != null) {
            mScript.onEvent(name, extra);
        }
    }
}
