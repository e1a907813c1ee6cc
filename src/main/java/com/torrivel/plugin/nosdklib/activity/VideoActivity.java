/*
 * onCreate reads mType before the init calls because initData and setViewData both switch on it,
 * to pick the JSON file and the heading. initData keeps the parsed list in mData and passes both
 * that list and mType to VideoAdapter. The grid's item-click listener then looks up entries in
 * mData by position.
 */
package com.torrivel.plugin.nosdklib.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.torrivel.plugin.nosdklib.R;
import com.torrivel.plugin.nosdklib.adapter.VideoAdapter;
import com.torrivel.plugin.nosdklib.base.BaseActivity;
import com.torrivel.plugin.nosdklib.bean.VideoBean;
import com.torrivel.plugin.nosdklib.utils.LocalJsonUtils;

import java.util.List;

/**
 * Grid of videos for one of three types given by the "type" extra. Tapping an item opens its url
 * in MyWebActivity2.
 */
public class VideoActivity extends BaseActivity {

    private GridView mGridView;
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;

    private String mType ;
    /**
     * This list is set in initData and read by the click listener. It is the same list the adapter
     * receives.
     */
    private List<VideoBean.DataBean> mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        mType = getIntent().getStringExtra("type");
        initView();
        initData();
        setViewData();

    }


    @Override
    protected void initView() {
        mTvTitleLeft = findViewById(R.id.tv_title_left);
        mTvTitleDesc = findViewById(R.id.tv_title_desc);

        mGridView = findViewById(R.id.list_view);
        mTvTitleLeft.setOnClickListener(this);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                // mData is the list handed to VideoAdapter, so the clicked position is used
                // directly as an index into it.
                VideoBean.DataBean dataBean = mData.get(position);

                Intent intent =  new Intent(VideoActivity.this, MyWebActivity2.class);
                // The entry's url travels as the "url" extra, which is the only data passed on to
                // MyWebActivity2.
                intent.putExtra("url",dataBean.url);
                startActivity(intent);

            }
        });
    }

    @Override
    protected void initData() {
        String jsonName = "";
        // Each key from "1" to "3" selects one bundled file; the same keys drive the heading in
        // setViewData.
        switch (mType) {
            case "1":
                jsonName = "七乐彩开奖视频.json";
                break;
            case "2":
                jsonName = "3d开奖视频.json";
                break;
            case "3":
                jsonName = "双色球开奖视频.json";
                break;
        }
        String json = LocalJsonUtils.getJson(this, jsonName);
        VideoBean bean = LocalJsonUtils.JsonToObject(json, VideoBean.class);
        mData = bean.data;
        VideoAdapter adapter = new VideoAdapter(this, mData,mType);
        mGridView.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {
        switch (mType) {
            case "1":
                mTvTitleDesc.setText("七乐彩开奖视频");
                break;
            case "2":
                mTvTitleDesc.setText("福彩3D开奖视频");
                break;
            case "3":
                mTvTitleDesc.setText("双色球开奖视频");
                break;
        }
    }


    @Override
    public void onClick(View view) {
        // Only the title's back view is handled, and it closes the grid screen.
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
        }
    }
}
