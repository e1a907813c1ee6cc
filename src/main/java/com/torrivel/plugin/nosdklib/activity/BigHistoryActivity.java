/*
 * Shows a read-only list loaded from a bundled JSON file, with a title bar whose left item closes
 * the screen. onCreate sets the layout and then runs initView, initData and setViewData in that
 * order. The views must be found before initData hands the parsed items to a BigHistoryAdapter on
 * the ListView, and before setViewData writes the header text. The only interaction is the click
 * handler, which ends the activity.
 */
package com.torrivel.plugin.nosdklib.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.torrivel.plugin.nosdklib.R;
import com.torrivel.plugin.nosdklib.adapter.BigHistoryAdapter;
import com.torrivel.plugin.nosdklib.base.BaseActivity;
import com.torrivel.plugin.nosdklib.bean.BigHistoryBean;
import com.torrivel.plugin.nosdklib.utils.LocalJsonUtils;

import java.util.List;

/**
 * 功能描述：大小历史
 */
public class BigHistoryActivity extends BaseActivity {
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private ListView mListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_h);
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mListView = (ListView) findViewById(R.id.list_view);


        //事件监听
        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        String jsonName = "bighistory.json";
        String json = LocalJsonUtils.getJson(this, jsonName);
        BigHistoryBean bean = LocalJsonUtils.JsonToObject(json, BigHistoryBean.class);
        List<BigHistoryBean.ItemsBean> items = bean.items;
        BigHistoryAdapter adapter = new BigHistoryAdapter(this, items);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("大小历史");


    }


    /**
     * Shared click handler for views registered with this activity. Only the left title item is
     * registered, and it finishes the activity.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
        }
    }

}
