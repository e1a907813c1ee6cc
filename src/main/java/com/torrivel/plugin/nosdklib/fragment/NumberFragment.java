/*
 * Shows a single list built from one local JSON file: initData loads and parses it into a
 * NumCountBean and binds its items through NumCountAdapter2.
 */
package com.torrivel.plugin.nosdklib.fragment;

import android.widget.ListView;

import com.torrivel.plugin.nosdklib.R;
import com.torrivel.plugin.nosdklib.adapter.NumCountAdapter2;
import com.torrivel.plugin.nosdklib.base.BaseFragment;
import com.torrivel.plugin.nosdklib.bean.NumCountBean;
import com.torrivel.plugin.nosdklib.utils.LocalJsonUtils;

import java.util.List;

public class NumberFragment extends BaseFragment {

    private ListView mListView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_num;
    }

    @Override
    protected void initView() {
        mListView = (ListView) findView(R.id.list_view);
    }

    @Override
    protected void initData() {
        // Needs initView to have set mListView. The file is read and parsed again on each call,
        // and a new adapter replaces any earlier one.
        String jsonName = "号码统计.json";
        String json = LocalJsonUtils.getJson(mActivity, jsonName);
        NumCountBean bean = LocalJsonUtils.JsonToObject(json, NumCountBean.class);
        List<NumCountBean.ItemsBean> items = bean.items;
        NumCountAdapter2 adapter = new NumCountAdapter2(mActivity, items);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {

    }
}
