package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

/**
 * Stand-in for SmartRefreshLayout 1.x's ClassicsFooter (the library is not served): a progress
 * circle and a title in a row; the sizes are set in dp and sp.
 */
public class ClassicsFooter extends LinearLayout implements RefreshFooter {

    private final ProgressBar mProgressView;
    private final TextView mTitleText;

    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        mProgressView = new ProgressBar(context);
        mTitleText = new TextView(context);
        mTitleText.setText("上拉加载更多");
        addView(mProgressView);
        addView(mTitleText);
        setDrawableSize(20);
    }

    public ClassicsFooter setDrawableSize(float dp) {
        int px = (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
        mProgressView.setLayoutParams(new LayoutParams(px, px));
        return this;
    }

    public ClassicsFooter setTextSizeTitle(float sp) {
        mTitleText.setTextSize(sp);
        return this;
    }

    @Override
    public View getView() {
        return this;
    }
}
