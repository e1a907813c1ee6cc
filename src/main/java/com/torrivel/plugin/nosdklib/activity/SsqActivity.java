/*
 * Reads a local JSON file into Fc3dBean and shows its data list through an SSQAdapter under a
 * fixed title. initView must run before initData, because initData sets the adapter on mListView.
 * No item listener is set, so rows can only be viewed.
 */
package com.torrivel.plugin.nosdklib.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.torrivel.plugin.nosdklib.R;
import com.torrivel.plugin.nosdklib.adapter.SSQAdapter;
import com.torrivel.plugin.nosdklib.base.BaseActivity;
import com.torrivel.plugin.nosdklib.bean.Fc3dBean;
import com.torrivel.plugin.nosdklib.utils.LocalJsonUtils;

import java.util.List;

public class SsqActivity extends BaseActivity {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private ListView mListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same activity_detail layout is used by QXingActivity. Both need list_view,
        // tv_title_left and tv_title_desc to exist in it.
        setContentView(R.layout.activity_detail);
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
        String jsonName = "双色球诗迷.json";
        String json = LocalJsonUtils.getJson(this, jsonName);
        Fc3dBean fc3dBean = LocalJsonUtils.JsonToObject(json, Fc3dBean.class);
        // The adapter receives the parsed list itself, so rows follow the order of data in the
        // file.
        List<Fc3dBean.DataBean> data = fc3dBean.data;
        SSQAdapter adapter = new SSQAdapter(this, data);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("双色球诗谜");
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
