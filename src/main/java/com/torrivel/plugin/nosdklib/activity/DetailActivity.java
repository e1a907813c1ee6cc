/*
 * Shows a list fetched over HTTP for the item named in the launching intent. onCreate first reads
 * the "name" and "value" extras, because initData starts the request with mValue and setViewData
 * puts mName in the header. getInfo shows the base class's mDialog and sends an OkGo GET. Both
 * callbacks cancel the dialog, then either fill the ListView through an AllDetailAdapter or show
 * the no-info panel with a message. Views are bound in initView before the request is sent, since
 * the callback writes to them.
 */
package com.torrivel.plugin.nosdklib.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.torrivel.plugin.nosdklib.R;
import com.torrivel.plugin.nosdklib.adapter.AllDetailAdapter;
import com.torrivel.plugin.nosdklib.base.BaseActivity;
import com.torrivel.plugin.nosdklib.bean.AllInfoBean;
import com.torrivel.plugin.nosdklib.utils.ToastUtils;

import java.util.List;

/**
 * 功能描述：详情页面
 */
public class DetailActivity extends BaseActivity {
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private ListView mListView;
    private RelativeLayout mRlNoInfo;
    private TextView mTvNoInfo;

    //传递过来的参数
    private String mName;
    private String mValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        //获取传递过来的数据
        mName = getIntent().getStringExtra("name");
        // Either extra is null when absent. A null mValue still builds a URL, ending in
        // "null-20.json".
        mValue = getIntent().getStringExtra("value");

        initView();
        initData();
        setViewData();

    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mRlNoInfo = (RelativeLayout) findViewById(R.id.rl_no_info);
        mTvNoInfo = (TextView) findViewById(R.id.tv_no_info);
        mListView = (ListView) findViewById(R.id.list_view);

        //事件监听
        mTvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void initData() {
        getInfo();
    }

    @Override
    protected void setViewData() {
        // Runs right after the request is started, so the title appears while data is still
        // loading.
        mTvTitleDesc.setText(mName);
    }

    /**
     * 获取具体信息
     */
    private void getInfo() {
        mDialog.show();
        // The path is mValue followed by the literal "-20.json", so a value of "k" requests
        // "k-20.json" under that host. Tagging with this activity lets OkGo cancel the request by
        // that tag.
        OkGo.<String>get("http://f.apiplus.net/" + mValue + "-20.json")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        mDialog.cancel();
                        //使用Gson解析
                        Gson gson = new Gson();
                        // A parse error or a missing data list throws a RuntimeException that ends
                        // in the toast below. The no-data text therefore shows only for a
                        // well-formed empty list.
                        try {
                            AllInfoBean allInfoBean = gson.fromJson(response.body(), AllInfoBean.class);
                            List<AllInfoBean.DataBean> data = allInfoBean.data;
                            if(data.size()>0){
                                // mValue is handed on to the adapter along with the rows.
                                AllDetailAdapter adapter = new AllDetailAdapter(DetailActivity.this,data,mValue);
                                mListView.setAdapter(adapter);
                            }else{
                                mRlNoInfo.setVisibility(View.VISIBLE);
                                mTvNoInfo.setText("暂时没有数据哦~~");
                            }
                        } catch (RuntimeException e) {
                            ToastUtils.showMyToast(DetailActivity.this,"请求数据频率过快");
                        }

                    }

                    // A network or HTTP failure leaves the list without an adapter and shows the
                    // no-info panel with a network message instead.
                    @Override
                    public void onError(Response<String> response) {
                        mDialog.cancel();
                        mRlNoInfo.setVisibility(View.VISIBLE);
                        mTvNoInfo.setText("获取数据失败，请检查网络后重试哦~");
                    }
                });

    }


}
