package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * Stand-in for SmartRefreshLayout 1.x (the library is not served): a vertical container that lays
 * out its content and holds the header above it and the footer below it. No pull is made here, so
 * header and footer stay hidden, as they are off screen in the real layout until pulled.
 */
public class SmartRefreshLayout extends LinearLayout {

    private float mDragRate = 0.5f;
    private View mHeaderView;
    private View mFooterView;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** How far the content moves per pixel of a pull. */
    public SmartRefreshLayout setDragRate(float rate) {
        mDragRate = rate;
        return this;
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        removeView(mHeaderView);
        mHeaderView = header.getView();
        mHeaderView.setVisibility(GONE);
        addView(mHeaderView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(RefreshFooter footer) {
        removeView(mFooterView);
        mFooterView = footer.getView();
        mFooterView.setVisibility(GONE);
        addView(mFooterView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }
}
