/*
 * Shows a list of entries parsed from the bundled twoside.json file under a fixed title, with a
 * back control that finishes the activity. onCreate inflates activity_two_sides. Then initView
 * binds the title views and list, initData turns the JSON into a TwoSidesBean and feeds its items
 * to a TwoInfoAdapter, and setViewData sets the heading.
 */
package com.torrivel.plugin.nosdklib.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.torrivel.plugin.nosdklib.R;
import com.torrivel.plugin.nosdklib.adapter.TwoInfoAdapter;
import com.torrivel.plugin.nosdklib.base.BaseActivity;
import com.torrivel.plugin.nosdklib.bean.TwoSidesBean;
import com.torrivel.plugin.nosdklib.utils.LocalJsonUtils;

import java.util.List;

public class TwoSidesActivity extends BaseActivity {

    private ListView mListView;
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_two_sides);

        // initView must run before initData, since the adapter is set on the list view that
        // initView finds.
        initView();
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
        String jsonName = "twoside.json";
        String json = LocalJsonUtils.getJson(this, jsonName);
        TwoSidesBean bean = LocalJsonUtils.JsonToObject(json, TwoSidesBean.class);

        List<TwoSidesBean.ItemsBean> items = bean.items;
        TwoInfoAdapter adapter = new TwoInfoAdapter(this, items);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("双面统计");
    }


    @Override
    public void onClick(View view) {
        // Only the left title view is handled; other clicks fall through the switch and do
        // nothing.
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
        }
    }
}
