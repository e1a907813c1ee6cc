/*
 * Shows a read-only list of entries loaded from the bundled todaynum.json file under a fixed
 * title, with a back control that closes the screen. onCreate inflates the layout first. Then
 * initView binds the views and configures the pull-to-refresh container, initData parses the JSON
 * into a TodayInfoBean and hands its items to a TodayInfoAdapter, and setViewData sets the
 * heading.
 */
package com.torrivel.plugin.nosdklib.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.torrivel.plugin.nosdklib.R;
import com.torrivel.plugin.nosdklib.adapter.TodayInfoAdapter;
import com.torrivel.plugin.nosdklib.base.BaseActivity;
import com.torrivel.plugin.nosdklib.bean.TodayInfoBean;
import com.torrivel.plugin.nosdklib.utils.LocalJsonUtils;
import com.torrivel.plugin.nosdklib.view.SwipeRefresh.MaterialHeader;

import java.util.List;

public class TodayNumActivity extends BaseActivity {

    private ListView mListView;
    private SmartRefreshLayout mRefreshView;
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_num);

        // The order matters here: initData sets the adapter on mListView, which stays null until
        // initView has looked it up in the layout inflated just above.
        initView();
        initData();
        setViewData();

    }


    @Override
    protected void initView() {
        mTvTitleLeft = findViewById(R.id.tv_title_left);
        mTvTitleDesc = findViewById(R.id.tv_title_desc);

        mRefreshView = findViewById(R.id.refresh_view);
        // A drag rate of 0.5 makes the content move half as far as the finger, and the header and
        // footer set below replace the container's default indicators.
        mRefreshView.setDragRate(0.5f);
        mRefreshView.setRefreshHeader(new MaterialHeader(this));
        mRefreshView.setRefreshFooter(new ClassicsFooter(this).setDrawableSize(13).setTextSizeTitle(13));

        mListView = findViewById(R.id.list_view);


        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        String jsonName = "todaynum.json";
        String json = LocalJsonUtils.getJson(this, jsonName);
        TodayInfoBean bean = LocalJsonUtils.JsonToObject(json, TodayInfoBean.class);

        List<TodayInfoBean.ItemsBean> items = bean.items;
        TodayInfoAdapter adapter = new TodayInfoAdapter(this, items);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("今日号码");
    }


    @Override
    public void onClick(View view) {
        // Only the left title view is handled, so any other click that reaches this listener falls
        // through the switch and does nothing.
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
        }
    }
}
