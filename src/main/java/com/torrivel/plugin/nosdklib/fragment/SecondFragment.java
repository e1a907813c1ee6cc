/*
 * Shows a panel of eight tappable tiles and opens FoodActivity for the tile that was tapped,
 * passing an integer "value" and a "name" string as extras. initView looks up the title bar and
 * the tiles, and makes this fragment the click listener of every tile, so onClick is the one entry
 * point for all eight. setViewData hides the left title view and sets the header text; initData
 * does nothing.
 */
package com.torrivel.plugin.nosdklib.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrivel.plugin.nosdklib.R;
import com.torrivel.plugin.nosdklib.activity.FoodActivity;
import com.torrivel.plugin.nosdklib.base.BaseFragment;

public class SecondFragment extends BaseFragment {
    /**
     * Eight tile containers; a tile's view id, not its field, decides which extras onClick sends.
     */
    private RelativeLayout mView_1;
    private RelativeLayout mView_2;
    private RelativeLayout mView_3;
    private RelativeLayout mView_4;
    private RelativeLayout mView_5;
    private RelativeLayout mView_6;
    private RelativeLayout mView_7;
    private RelativeLayout mView_8;
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_second;
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findView(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findView(R.id.tv_title_desc);
        mView_1 = (RelativeLayout) findView(R.id.view_1);
        mView_2 = (RelativeLayout) findView(R.id.view_2);
        mView_3 = (RelativeLayout) findView(R.id.view_3);
        mView_4 = (RelativeLayout) findView(R.id.view_4);
        mView_5 = (RelativeLayout) findView(R.id.view_5);
        mView_6 = (RelativeLayout) findView(R.id.view_6);
        mView_7 = (RelativeLayout) findView(R.id.view_7);
        mView_8 = (RelativeLayout) findView(R.id.view_8);
        // Passing this compiles only because the fragment is a View.OnClickListener through
        // BaseFragment, since this class declares no interface itself.
        mView_1.setOnClickListener(this);
        mView_2.setOnClickListener(this);
        mView_3.setOnClickListener(this);
        mView_4.setOnClickListener(this);
        mView_5.setOnClickListener(this);
        mView_6.setOnClickListener(this);
        mView_7.setOnClickListener(this);
        mView_8.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setViewData() {
        // INVISIBLE rather than GONE keeps the left view's space in the layout, so the header text
        // stays where the layout places it.
        mTvTitleLeft.setVisibility(View.INVISIBLE);
        mTvTitleDesc.setText("特色菜谱");

    }

    @Override
    public void onClick(View v) {
        // One intent is built up front and filled by the switch; an id that matches no case still
        // starts FoodActivity, with no extras.
        Intent intent = new Intent(mActivity, FoodActivity.class);
        // The values do not follow tile order: view_4 sends 21 and view_8 sends 24, so each tile
        // has to be changed in its own case.
        switch (v.getId()) {
            case R.id.view_1:
                intent.putExtra("value",20);
                intent.putExtra("name","面条");
                break;
            case R.id.view_2:
                intent.putExtra("value",22);
                intent.putExtra("name","包子");
                break;
            case R.id.view_3:
                intent.putExtra("value",23);
                intent.putExtra("name","面食");
                break;
            case R.id.view_4:
                intent.putExtra("value",21);
                intent.putExtra("name","馒头");
                break;
            case R.id.view_5:
                intent.putExtra("value",25);
                intent.putExtra("name","饼干");
                break;
            case R.id.view_6:
                intent.putExtra("value",26);
                intent.putExtra("name","面包");
                break;
            case R.id.view_7:
                intent.putExtra("value",27);
                intent.putExtra("name","蛋糕");
                break;
            case R.id.view_8:
                intent.putExtra("value",24);
                intent.putExtra("name","烘焙");
                break;
        }
        startActivity(intent);
    }
}
