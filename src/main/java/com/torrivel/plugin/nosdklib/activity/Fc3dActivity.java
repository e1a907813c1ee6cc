/*
 * Shows a list loaded from the bundled file "3d图谜.json", reusing the detail layout. onCreate binds
 * the views first. initData then parses the file into a Fc3dBean and sets an Fc3dAdapter over its
 * data list, and setViewData writes the fixed header text; both steps need the views to exist.
 * Only the left title item is wired, and it closes the screen.
 */
package com.torrivel.plugin.nosdklib.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.torrivel.plugin.nosdklib.R;
import com.torrivel.plugin.nosdklib.adapter.Fc3dAdapter;
import com.torrivel.plugin.nosdklib.base.BaseActivity;
import com.torrivel.plugin.nosdklib.bean.Fc3dBean;
import com.torrivel.plugin.nosdklib.utils.LocalJsonUtils;

import java.util.List;

/**
 * 功能描述：福彩3D图谜
 */
public class Fc3dActivity extends BaseActivity {
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private ListView mListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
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
        String jsonName = "3d图谜.json";
        String json = LocalJsonUtils.getJson(this, jsonName);
        Fc3dBean bean = LocalJsonUtils.JsonToObject(json, Fc3dBean.class);
        // Unlike the network screens, an empty data list simply gives an empty ListView. The
        // no-info panel of the shared layout is never bound here.
        List<Fc3dBean.DataBean> data = bean.data;
        Fc3dAdapter adapter = new Fc3dAdapter(this, data);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("福彩3D图谜");
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
        }
    }

}
