/*
 * Lists entries parsed from a local JSON file and opens a detail screen for the tapped one.
 * initData reads the file through LocalJsonUtils, maps it to QxingBean, keeps its info list in
 * mInfo and binds that same list to a QxingAdapter. The click listener set in initView later
 * indexes mInfo, so both must refer to one list.
 */
package com.torrivel.plugin.nosdklib.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.torrivel.plugin.nosdklib.R;
import com.torrivel.plugin.nosdklib.adapter.QxingAdapter;
import com.torrivel.plugin.nosdklib.base.BaseActivity;
import com.torrivel.plugin.nosdklib.bean.QxingBean;
import com.torrivel.plugin.nosdklib.utils.LocalJsonUtils;

import java.util.List;

public class QXingActivity extends BaseActivity {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private ListView mListView;
    /**
     * initData fills this list and the item listener reads it. It stays null until initData runs.
     */
    private List<QxingBean.InfoBean> mInfo;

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
        mTvTitleLeft = findViewById(R.id.tv_title_left);
        mTvTitleDesc = findViewById(R.id.tv_title_desc);
        mListView = findViewById(R.id.list_view);

        mTvTitleLeft.setOnClickListener(this);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mInfo directly. That holds because the adapter was built from
                // this same list, so row order matches list order.
                QxingBean.InfoBean infoBean = mInfo.get(position);
                Intent intent = new Intent(QXingActivity.this, StringActivity.class);
                // The entry's nid is passed as the "id" extra. StringActivity reads it and appends
                // it to its request URL.
                intent.putExtra("id", infoBean.nid);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        String jsonName = "七星彩预测.json";
        String json = LocalJsonUtils.getJson(this, jsonName);
        QxingBean qxingBean = LocalJsonUtils.JsonToObject(json, QxingBean.class);
        mInfo = qxingBean.info;
        QxingAdapter adapter = new QxingAdapter(this, mInfo);
        // The adapter is set only after mInfo is assigned, so no row can be tapped before the list
        // exists.
        mListView.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("七星彩预测");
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
