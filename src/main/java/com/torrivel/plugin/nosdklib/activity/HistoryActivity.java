/*
 * Shows a list read from the bundled file "second.json". onCreate inflates the layout and then
 * calls initView, initData and setViewData in that order. initData parses the JSON into a
 * HistoryInfoBean and gives its items to a HistoryInfoAdapter for the list view. Tapping the left
 * title view closes the screen.
 */
package com.torrivel.plugin.nosdklib.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.torrivel.plugin.nosdklib.R;
import com.torrivel.plugin.nosdklib.adapter.HistoryInfoAdapter;
import com.torrivel.plugin.nosdklib.base.BaseActivity;
import com.torrivel.plugin.nosdklib.bean.HistoryInfoBean;
import com.torrivel.plugin.nosdklib.utils.LocalJsonUtils;

import java.util.List;

public class HistoryActivity extends BaseActivity {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private ListView mListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        initView();
        // initView must run first, because initData and setViewData use the view fields it fills
        // in.
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mListView = (ListView) findViewById(R.id.list_view);
        // Passing `this` requires the activity to be a View.OnClickListener; onClick below
        // finishes the screen for this view only.
        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        String jsonName = "second.json";
        String json = LocalJsonUtils.getJson(this, jsonName);
        // The parsed bean's items list goes to the adapter unchanged, so the list shows one row
        // per JSON item.
        HistoryInfoBean bean = LocalJsonUtils.JsonToObject(json,HistoryInfoBean.class);
        List<HistoryInfoBean.ItemsBean> items = bean.items;
        HistoryInfoAdapter adapter = new HistoryInfoAdapter(this,items);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("历史开奖");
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
