/*
 * Builds a five-by-three grid of number cells from the bundled file "fourth.json". initData parses
 * the file into a HotInfoBean and passes its items to setViewInfo. setViewInfo takes the first
 * five items; for each item it fills three containers from its hots, calidus and cold lists.
 * setLLTextView then rebuilds one container with one styled TextView per integer. The position
 * argument picks a different background image for each of the three lists. The title text is
 * fixed, and the left title view finishes the activity.
 */
package com.torrivel.plugin.nosdklib.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrivel.plugin.nosdklib.R;
import com.torrivel.plugin.nosdklib.base.BaseActivity;
import com.torrivel.plugin.nosdklib.bean.HotInfoBean;
import com.torrivel.plugin.nosdklib.utils.LocalJsonUtils;

import java.util.List;

public class HotActivity extends BaseActivity {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    /**
     * The fifteen containers form five groups, a to e, of three. The letter matches the item index
     * 0 to 4 used in setViewInfo, and the digit 1, 2 or 3 matches hots, calidus and cold.
     */
    private LinearLayout mLl_a_1;
    private LinearLayout mLl_a_2;
    private LinearLayout mLl_a_3;
    private LinearLayout mLl_b_1;
    private LinearLayout mLl_b_2;
    private LinearLayout mLl_b_3;
    private LinearLayout mLl_c_1;
    private LinearLayout mLl_c_2;
    private LinearLayout mLl_c_3;
    private LinearLayout mLl_d_1;
    private LinearLayout mLl_d_2;
    private LinearLayout mLl_d_3;
    private LinearLayout mLl_e_1;
    private LinearLayout mLl_e_2;
    private LinearLayout mLl_e_3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot);
        initView();
        // initView must run before initData, because setViewInfo writes into the containers that
        // initView looks up.
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mTvTitleLeft.setOnClickListener(this);

        mLl_a_1 = (LinearLayout) findViewById(R.id.ll_A_1);
        mLl_a_2 = (LinearLayout) findViewById(R.id.ll_A_2);
        mLl_a_3 = (LinearLayout) findViewById(R.id.ll_A_3);

        mLl_b_1 = (LinearLayout) findViewById(R.id.ll_B_1);
        mLl_b_2 = (LinearLayout) findViewById(R.id.ll_B_2);
        mLl_b_3 = (LinearLayout) findViewById(R.id.ll_B_3);

        mLl_c_1 = (LinearLayout) findViewById(R.id.ll_C_1);
        mLl_c_2 = (LinearLayout) findViewById(R.id.ll_C_2);
        mLl_c_3 = (LinearLayout) findViewById(R.id.ll_C_3);

        mLl_d_1 = (LinearLayout) findViewById(R.id.ll_D_1);
        mLl_d_2 = (LinearLayout) findViewById(R.id.ll_D_2);
        mLl_d_3 = (LinearLayout) findViewById(R.id.ll_D_3);

        mLl_e_1 = (LinearLayout) findViewById(R.id.ll_E_1);
        mLl_e_2 = (LinearLayout) findViewById(R.id.ll_E_2);
        mLl_e_3 = (LinearLayout) findViewById(R.id.ll_E_3);
    }

    @Override
    protected void initData() {
        String jsonName = "fourth.json";
        String json = LocalJsonUtils.getJson(this, jsonName);
        HotInfoBean bean = LocalJsonUtils.JsonToObject(json, HotInfoBean.class);
        List<HotInfoBean.ItemsBean> items = bean.items;
        setViewInfo(items);
    }

    private void setViewInfo(List<HotInfoBean.ItemsBean> items){
        // Items are read by fixed index 0 to 4. The JSON must therefore hold at least five items,
        // or get throws IndexOutOfBoundsException. Any items after the fifth are not shown.
        HotInfoBean.ItemsBean beanA = items.get(0);
        HotInfoBean.ItemsBean beanB = items.get(1);
        HotInfoBean.ItemsBean beanC = items.get(2);
        HotInfoBean.ItemsBean beanD = items.get(3);
        HotInfoBean.ItemsBean beanE = items.get(4);

        // The third argument selects the background: 0 for the hots list, 1 for calidus and 2 for
        // cold. The same mapping is repeated for every group.
        setLLTextView(mLl_a_1,beanA.hots,0);
        setLLTextView(mLl_a_2,beanA.calidus,1);
        setLLTextView(mLl_a_3,beanA.cold,2);

        setLLTextView(mLl_b_1,beanB.hots,0);
        setLLTextView(mLl_b_2,beanB.calidus,1);
        setLLTextView(mLl_b_3,beanB.cold,2);

        setLLTextView(mLl_c_1,beanC.hots,0);
        setLLTextView(mLl_c_2,beanC.calidus,1);
        setLLTextView(mLl_c_3,beanC.cold,2);

        setLLTextView(mLl_d_1,beanD.hots,0);
        setLLTextView(mLl_d_2,beanD.calidus,1);
        setLLTextView(mLl_d_3,beanD.cold,2);

        setLLTextView(mLl_e_1,beanE.hots,0);
        setLLTextView(mLl_e_2,beanE.calidus,1);
        setLLTextView(mLl_e_3,beanE.cold,2);
    }

    private void setLLTextView(LinearLayout ll,List<Integer> integers,int position){
        // Clearing first means a second call replaces the cells rather than appending to them.
        ll.removeAllViews();
        // A single LayoutParams instance is shared by every TextView created in this call. Each
        // cell therefore gets the same 20-pixel left margin and wraps its content.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(20,0,0,0);
        for (int i = 0;i<integers.size();i++){
            TextView textView = new TextView(this);
            // setWidth and setHeight take pixels, so each cell is 80 by 80 pixels on every screen
            // density. The text size is set in scaled sp units instead.
            textView.setWidth(80);
            textView.setHeight(80);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,11);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(getResources().getColor(R.color.white));
            textView.setLayoutParams(lp);
            // A position other than 0, 1 or 2 leaves the TextView's default background.
            switch (position){
                case 0:
                    textView.setBackground(getResources().getDrawable(R.mipmap.number2));
                    break;
                case 1:
                    textView.setBackground(getResources().getDrawable(R.mipmap.number4));
                    break;
                case 2:
                    textView.setBackground(getResources().getDrawable(R.mipmap.number3));
                    break;
            }
            // Each integer is shown as its decimal text, for example 7 becomes "7". An empty list
            // leaves the container with no children.
            textView.setText(""+String.valueOf(integers.get(i)));
            ll.addView(textView);
        }
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("冷热分析");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id){
            case R.id.tv_title_left:
                finish();
                break;
        }
    }
}
