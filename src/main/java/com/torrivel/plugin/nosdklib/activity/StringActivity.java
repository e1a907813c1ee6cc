/*
 * Fetches one article by id over HTTP and shows its title and body. onCreate reads the "id" extra
 * before initData, because getInfo appends it to the request URL. The response is parsed with Gson
 * into StringBean and written into two text views. A runtime failure while parsing or filling the
 * views shows a toast instead of crashing.
 */
package com.torrivel.plugin.nosdklib.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.torrivel.plugin.nosdklib.R;
import com.torrivel.plugin.nosdklib.base.BaseActivity;
import com.torrivel.plugin.nosdklib.bean.StringBean;
import com.torrivel.plugin.nosdklib.utils.ToastUtils;

public class StringActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private TextView mTv_title;
    private TextView mTv_content;
    /**
     * This comes from the "id" extra. A missing extra is joined into the URL as the text "null" by
     * Java string concatenation.
     */
    private String mId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_string);
        mId = getIntent().getStringExtra("id");
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = findViewById(R.id.tv_title_left);
        mTvTitleDesc = findViewById(R.id.tv_title_desc);

        mTv_title = findViewById(R.id.tv_title);
        mTv_content = findViewById(R.id.tv_content);

        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        getInfo();
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("预测详情");
    }

    private void getInfo() {
        String left = "https://as.okooo.com/I/?method=mc.data.news.detail&_dc=1527228985660&nid=";
        String right = "&device_id=DEVICE_ID_PLACEHOLDER&app_id=APP_ID_PLACEHOLDER&channel=&VersionNum=12.2.5&CodeVer=20170726-001";
        // The request is tagged with this activity, so OkGo can cancel it by that tag. Only
        // onSuccess is overridden, so a network error leaves both text views unchanged.
        OkGo.<String>get(left + mId + right).tag(this).execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                Gson gson = new Gson();
                try {
                    StringBean string = gson.fromJson(response.body(), StringBean.class);
                    mTv_title.setText(string.info.title);
                    // The pre tags are removed as literal text; for example, "<pre>abc</pre>"
                    // becomes "abc". Any other markup stays in the text.
                    String body = string.info.body.replace("<pre>", "").replace("</pre>", "");
                    mTv_content.setText(body);
                } catch (RuntimeException e) {
                    ToastUtils.showMyToast(StringActivity.this, "请求数据频率过快");
                }

            }
        });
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
