/*
 * Does the same as TotalFragment but with "totalinfo2.json", TotalInfoBean2 and TotalInfoAdapter2.
 * It also uses the fragment_total layout, so both fragments share one list view id. initData reads
 * mListView, so it relies on initView having set it. setViewData does nothing.
 */
package com.torrivel.plugin.nosdklib.fragment;

import android.widget.ListView;

import com.torrivel.plugin.nosdklib.R;
import com.torrivel.plugin.nosdklib.adapter.TotalInfoAdapter2;
import com.torrivel.plugin.nosdklib.base.BaseFragment;
import com.torrivel.plugin.nosdklib.bean.TotalInfoBean2;
import com.torrivel.plugin.nosdklib.utils.LocalJsonUtils;

import java.util.List;

public class TotalFragment2 extends BaseFragment {

    private ListView mListView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_total;
    }

    @Override
    protected void initView() {
        mListView = (ListView) findView(R.id.list_view);
    }

    @Override
    protected void initData() {
        String jsonName = "totalinfo2.json";
        String json = LocalJsonUtils.getJson(mActivity, jsonName);
        // The JSON has to fit TotalInfoBean2, whose item type is a different class from the one
        // TotalFragment uses.
        TotalInfoBean2 bean = LocalJsonUtils.JsonToObject(json, TotalInfoBean2.class);
        List<TotalInfoBean2.ItemsBean> items = bean.items;
        TotalInfoAdapter2 adapter = new TotalInfoAdapter2(mActivity, items);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {

    }
}
