/*
 * Shows a single list built from one local JSON file: initData loads and parses it into a
 * MissNumBean and binds its items through MissNumAdapter.
 */
package com.torrivel.plugin.nosdklib.fragment;

import android.widget.ListView;

import com.torrivel.plugin.nosdklib.R;
import com.torrivel.plugin.nosdklib.adapter.MissNumAdapter;
import com.torrivel.plugin.nosdklib.base.BaseFragment;
import com.torrivel.plugin.nosdklib.bean.MissNumBean;
import com.torrivel.plugin.nosdklib.utils.LocalJsonUtils;

import java.util.List;

public class NumberFragment2 extends BaseFragment {

    private ListView mListView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_num2;
    }

    @Override
    protected void initView() {
        mListView = (ListView) findView(R.id.list_view);
    }

    @Override
    protected void initData() {
        // Needs initView to have set mListView. The file is read and parsed again on each call,
        // and a new adapter replaces any earlier one.
        String jsonName = "遗漏统计.json";
        String json = LocalJsonUtils.getJson(mActivity, jsonName);
        MissNumBean bean = LocalJsonUtils.JsonToObject(json, MissNumBean.class);
        List<MissNumBean.ItemsBean> items = bean.items;
        MissNumAdapter missNumAdapter = new MissNumAdapter(mActivity, items);
        mListView.setAdapter(missNumAdapter);
    }

    @Override
    protected void setViewData() {

    }
}
