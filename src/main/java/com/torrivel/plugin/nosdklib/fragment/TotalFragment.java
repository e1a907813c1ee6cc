/*
 * Fills one list from the bundled "totalinfo.json". initData reads the file through
 * LocalJsonUtils, parses it into a TotalInfoBean and hands its items to a TotalInfoAdapter on the
 * list. initData reads mListView, so it relies on initView having assigned it. setViewData does
 * nothing.
 */
package com.torrivel.plugin.nosdklib.fragment;

import android.widget.ListView;

import com.torrivel.plugin.nosdklib.R;
import com.torrivel.plugin.nosdklib.adapter.TotalInfoAdapter;
import com.torrivel.plugin.nosdklib.base.BaseFragment;
import com.torrivel.plugin.nosdklib.bean.TotalInfoBean;
import com.torrivel.plugin.nosdklib.utils.LocalJsonUtils;

import java.util.List;

public class TotalFragment extends BaseFragment {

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
        // The file is read and parsed once, when initData runs; nothing reloads it later.
        String jsonName = "totalinfo.json";
        String json = LocalJsonUtils.getJson(mActivity, jsonName);
        TotalInfoBean bean = LocalJsonUtils.JsonToObject(json, TotalInfoBean.class);
        List<TotalInfoBean.ItemsBean> items = bean.items;
        // The adapter gets the parsed list itself, so the rows shown are exactly the items of the
        // file, in file order.
        TotalInfoAdapter adapter = new TotalInfoAdapter(mActivity, items);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {

    }
}
