package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * Stand-in for SmartRefreshLayout 1.x's RefreshHeader (the library is not served): a header gives
 * the view that the layout holds above its content.
 */
public interface RefreshHeader {
    View getView();
}
