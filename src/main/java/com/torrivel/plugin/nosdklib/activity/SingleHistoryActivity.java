/*
 * Shows a history list read from a local JSON file. initData loads singlehistory.json through
 * LocalJsonUtils, maps it to BigHistoryBean and binds its items to a BigHistoryAdapter.
 * setViewData then sets the title. No item listener is set, so rows can only be viewed.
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

public class SingleHistoryActivity extends BaseActivity {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private ListView mListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_h);
        initView();
        // initData runs after initView because it sets the adapter on mListView, which initView
        // assigns.
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = findViewById(R.id.tv_title_left);
        mTvTitleDesc = findViewById(R.id.tv_title_desc);
        mListView = findViewById(R.id.list_view);

        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        String jsonName = "singlehistory.json";
        String json = LocalJsonUtils.getJson(this, jsonName);
        BigHistoryBean bigHistoryBean = LocalJsonUtils.JsonToObject(json, BigHistoryBean.class);
        // The adapter is given bigHistoryBean.items as parsed, so rows appear in the order of the
        // items in the file.
        List<BigHistoryBean.ItemsBean> items = bigHistoryBean.items;
        BigHistoryAdapter adapter = new BigHistoryAdapter(this, items);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {
        // The title is the only text set here; the list rows come entirely from the adapter.
        mTvTitleDesc.setText("单双历史");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
        }
    }
}
