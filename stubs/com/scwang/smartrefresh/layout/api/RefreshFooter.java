package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * Stand-in for SmartRefreshLayout 1.x's RefreshFooter (the library is not served): a footer gives
 * the view that the layout holds below its content.
 */
public interface RefreshFooter {
    View getView();
}
