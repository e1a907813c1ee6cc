/*
 * A static screen whose content comes entirely from its layout. initView binds the title bar,
 * initData does nothing, and setViewData sets a fixed title. Tapping the left title view finishes
 * the activity.
 */
package com.torrivel.plugin.nosdklib.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.torrivel.plugin.nosdklib.R;
import com.torrivel.plugin.nosdklib.base.BaseActivity;

public class NewsActivity4 extends BaseActivity implements View.OnClickListener {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news4);
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setViewData() {
        // The title text is the same as NewsActivity3's; only the layout differs.
        mTvTitleDesc.setText("快三投注技巧");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id){
            case R.id.tv_title_left:
                finish();
                break;
        }
    }
}
