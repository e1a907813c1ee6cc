/*
 * Shows one recipe: the title comes from the launching intent, and the body is HTML fetched by id
 * and rendered into a TextView. onCreate reads the "ID" and "title" extras before the init steps,
 * since getInfo posts the id and setViewData shows the title at once while the body loads. The
 * success callback parses the JSON into a FoodDetailBean and renders its newstext with
 * Html.fromHtml, using MImageGetter to supply images. A parse or render exception becomes a toast,
 * and so does a network failure.
 */
package com.torrivel.plugin.nosdklib.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.torrivel.plugin.nosdklib.R;
import com.torrivel.plugin.nosdklib.base.BaseActivity;
import com.torrivel.plugin.nosdklib.bean.FoodDetailBean;
import com.torrivel.plugin.nosdklib.utils.MImageGetter;
import com.torrivel.plugin.nosdklib.utils.ToastUtils;

/**
 * 功能描述：美食具体内容页面
 */
public class FoodDetailActivity extends BaseActivity implements View.OnClickListener {
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private TextView mTvTitle;
    private TextView mTvDetail;

    //传递过来的ID
    private String mId;
    private String mTitle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_detail);
        // These extras match the ones FoodActivity puts when a row is tapped. A missing one reads
        // as null.
        mId = getIntent().getStringExtra("ID");
        mTitle= getIntent().getStringExtra("title");
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mTvTitleLeft.setOnClickListener(this);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvDetail = (TextView) findViewById(R.id.tv_detail);
    }

    @Override
    protected void initData() {
        getInfo();
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("菜谱详情");
        mTvTitle.setText(mTitle);
    }




    /**
     * 根据ID获取具体内容
     */
    private void getInfo() {
        mDialog.show();

        // The id is sent as a POST form parameter rather than in the path.
        OkGo.<String>post("http://cai.menu.example/public/index.php/Index/index/getcontent")
                .tag(this)
                .params("id",mId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        mDialog.cancel();
                        //使用Gson解析
                        Gson gson = new Gson();
                        try {
                            // Html.fromHtml asks the image getter for a Drawable for each img tag,
                            // and the null tag handler leaves unknown tags to default handling. A
                            // body Gson cannot parse throws into the catch below.
                            FoodDetailBean bean = gson.fromJson(response.body(), FoodDetailBean.class);
                            //把页面内容设置进去
                            mTvDetail.setText(Html.fromHtml(bean.newstext, new MImageGetter(mTvDetail,
                                    getApplicationContext()),null));
                        } catch (RuntimeException e) {
                            ToastUtils.showMyToast(FoodDetailActivity.this,"请求数据频率过快");
                        }

                    }

                    // Unlike the list screens, this screen reports failure only with a toast, and
                    // the detail text stays empty.
                    @Override
                    public void onError(Response<String> response) {
                        mDialog.cancel();
                        ToastUtils.showMyToast(FoodDetailActivity.this,"获取数据失败，请检查网络后重试哦~");
                    }
                });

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
