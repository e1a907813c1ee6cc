/*
 * Shows a list of entries parsed from the bundled twoside2.json file under a fixed title, with a
 * back control that finishes the activity. onCreate inflates activity_two_sides2. Then initView
 * binds the title views and list, initData turns the JSON into a TwoSidesBean2 and feeds its items
 * to a TwoInfoAdapter2, and setViewData sets the heading.
 */
package com.torrivel.plugin.nosdklib.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.torrivel.plugin.nosdklib.R;
import com.torrivel.plugin.nosdklib.adapter.TwoInfoAdapter2;
import com.torrivel.plugin.nosdklib.base.BaseActivity;
import com.torrivel.plugin.nosdklib.bean.TwoSidesBean2;
import com.torrivel.plugin.nosdklib.utils.LocalJsonUtils;

import java.util.List;

public class TwoSidesActivity2 extends BaseActivity {

    private ListView mListView;
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_two_sides2);

        // initView must run before initData, because initData sets the adapter on the list view
        // that initView looks up.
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
        String jsonName = "twoside2.json";
        String json = LocalJsonUtils.getJson(this, jsonName);
        TwoSidesBean2 bean = LocalJsonUtils.JsonToObject(json, TwoSidesBean2.class);

        // The parsed items list becomes the adapter's data, so the list shows whatever entries the
        // JSON holds.
        List<TwoSidesBean2.ItemsBean> items = bean.items;
        TwoInfoAdapter2 adapter = new TwoInfoAdapter2(this, items);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("双面长龙");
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
