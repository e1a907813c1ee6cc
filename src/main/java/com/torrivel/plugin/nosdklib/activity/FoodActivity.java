/*
 * Lists the recipes of one category fetched by a POST request and opens a detail screen for the
 * tapped row. onCreate reads the "name" and "value" extras before initView, initData and
 * setViewData, since the request needs the category id and the header needs the name. The response
 * callback stores the parsed rows in mItems and builds the FoodListAdapter from that same list.
 * This keeps list positions and mItems indices in step for the item click handler. Failures show
 * the no-info panel or a toast, and both callbacks cancel the dialog.
 */
package com.torrivel.plugin.nosdklib.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.torrivel.plugin.nosdklib.R;
import com.torrivel.plugin.nosdklib.adapter.FoodListAdapter;
import com.torrivel.plugin.nosdklib.base.BaseActivity;
import com.torrivel.plugin.nosdklib.bean.FoodListBean;
import com.torrivel.plugin.nosdklib.utils.ToastUtils;

import java.util.List;

/**
 * 功能描述：美食页面
 */
public class FoodActivity extends BaseActivity {
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private ListView mListView;
    private RelativeLayout mRlNoInfo;
    private TextView mTvNoInfo;

    //传递过来的参数
    private String mName;
    /**
     * Category id sent as classid. It defaults to 1 when the intent has no int "value" extra.
     */
    private int mValue;
    //请求回来的数据
    private List<FoodListBean.ItemsBean> mItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        //获取传递过来的数据
        mName = getIntent().getStringExtra("name");
        mValue = getIntent().getIntExtra("value",1);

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
        //事件监听
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //跳转到具体详情
                FoodListBean.ItemsBean items=mItems.get(position);
                // Rows are clickable only once an adapter is set, which happens after mItems is
                // assigned, so position indexes the same list the adapter shows. The row's title
                // and id go into the "title" and "ID" extras that FoodDetailActivity reads.
                Intent intent = new Intent(FoodActivity.this, FoodDetailActivity.class);
                intent.putExtra("title",items.title);
                intent.putExtra("ID",items.id);
                startActivity(intent);

            }
        });
    }

    @Override
    protected void initData() {
        getInfo();
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText(mName);

    }
    /**
     * 获取菜谱列表
     */
    private void getInfo() {
        mDialog.show();
        // Always requests page 1; classid selects the category.
        OkGo.<String>post("http://cai.menu.example/public/index.php")
                .tag(this)
                .params("page",1)
                .params("classid",mValue)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        mDialog.cancel();

                        //使用Gson解析
                        Gson gson = new Gson();
                        try {
                            //原文件格式：[{},{}]
                            //修改文件格式：{"items":[{},{}]}
                            String result = "{\"items\":" + response.body() + "}";
                            // Wrapping the body lets Gson map the array onto the items field. A
                            // body of "[]" gives an empty list and the no-data text. A body of
                            // "null" gives a null items field, and the size check then throws into
                            // the catch.
                            FoodListBean bean = gson.fromJson(result, FoodListBean.class);
                            //获取到返回的串
                            mItems = bean.items;
                            if(mItems.size()>0){
                                FoodListAdapter adapter = new FoodListAdapter(FoodActivity.this,mItems);
                                mListView.setAdapter(adapter);
                            }else{
                                mRlNoInfo.setVisibility(View.VISIBLE);
                                mTvNoInfo.setText("暂时没有数据哦~~");
                            }


                        } catch (RuntimeException e) {
                            ToastUtils.showMyToast(FoodActivity.this,"请求数据频率过快");
                        }

                    }

                    // mItems stays null here, which causes no problem because no adapter is set
                    // and no row can be clicked.
                    @Override
                    public void onError(Response<String> response) {
                        mDialog.cancel();
                        mRlNoInfo.setVisibility(View.VISIBLE);
                        mTvNoInfo.setText("获取数据失败，请检查网络后重试哦~");
                    }
                });

    }



}
