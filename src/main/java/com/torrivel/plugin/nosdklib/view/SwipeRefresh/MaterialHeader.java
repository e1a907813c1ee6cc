/*
 * Pull-to-refresh header for the SmartRefresh layout; it is a plain ProgressBar, so it shows as
 * the default spinning circle.
 */
package com.torrivel.plugin.nosdklib.view.SwipeRefresh;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * The pull-to-refresh header of the lists: a spinning circle.
 */
public class MaterialHeader extends ProgressBar implements RefreshHeader {

    public MaterialHeader(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        // The refresh layout places this same view as its header.
        return this;
    }
}
