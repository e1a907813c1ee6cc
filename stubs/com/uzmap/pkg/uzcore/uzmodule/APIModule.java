package com.uzmap.pkg.uzcore.uzmodule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.uzmap.pkg.uzcore.UZWebView;

/**
 * Stand-in for APICloud's API module (the engine is not served): works in the window of the
 * activity showing its page; views it inserts go into that window, over the page.
 */
public class APIModule extends UZModule {

    public APIModule(UZWebView webView) {
        super(webView);
    }

    public Context getContext() {
        return mWebView.getContext();
    }

    public void startActivity(Intent intent) {
        getContext().startActivity(intent);
    }

    public void insertViewToCurWindow(View view, RelativeLayout.LayoutParams params) {
        ((Activity) getContext()).addContentView(view, params);
    }

    public void removeViewFromCurWindow(View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
    }
}
