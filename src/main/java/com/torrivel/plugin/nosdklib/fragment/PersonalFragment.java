/*
 * Shows a tabbed list of food items with six tabs, each mapped to its own local JSON file that is
 * parsed into a FoodListBean and bound through a FoodListAdapter. Tapping a row opens
 * FoodDetailActivity with the item's title and id. initView finds the views and wires the
 * listeners, initData shows the first file, and setViewData hides the left title view and sets the
 * title text. Once loaded, mItems links loading and clicking, because it holds the list behind the
 * current adapter.
 */
package com.torrivel.plugin.nosdklib.fragment;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.torrivel.plugin.nosdklib.R;
import com.torrivel.plugin.nosdklib.activity.FoodDetailActivity;
import com.torrivel.plugin.nosdklib.adapter.FoodListAdapter;
import com.torrivel.plugin.nosdklib.base.BaseFragment;
import com.torrivel.plugin.nosdklib.bean.FoodListBean;
import com.torrivel.plugin.nosdklib.utils.LocalJsonUtils;

import java.util.List;

public class PersonalFragment extends BaseFragment {

    private TabLayout mTab;
    private ListView mListView;
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;

    /**
     * Replaced in setViewInfo just before the adapter, so click positions index the rows on
     * screen.
     */
    private List<FoodListBean.ItemsBean> mItems;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal;
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findView(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findView(R.id.tv_title_desc);

        mTab = (TabLayout) findView(R.id.tab);
        mListView = (ListView) findView(R.id.list_view);

        // Tab position n selects type n + 1 for positions 0 to 5. For example, position 4 calls
        // setViewInfo(5), which loads the fifth file in its switch. Other positions are ignored.
        mTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch(tab.getPosition()) {
                    case 0:
                        setViewInfo(1);
                        break;
                    case 1:
                        setViewInfo(2);
                        break;
                    case 2:
                        setViewInfo(3);
                        break;
                    case 3:
                        setViewInfo(4);
                        break;
                    case 4:
                        setViewInfo(5);
                        break;
                    case 5:
                        setViewInfo(6);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Reads mItems when the row is tapped, so the index applies to the list from the
                // latest tab.
                FoodListBean.ItemsBean itemsBean = mItems.get(i);
                Intent intent = new Intent(mActivity, FoodDetailActivity.class);
                intent.putExtra("title", itemsBean.title);
                intent.putExtra("ID",itemsBean.id);
                startActivity(intent);
            }
        });
    }

    /**
     * Picks the file for types 1 to 6, parses it, and swaps in new items and a new adapter
     * together. The file is read again on every call, with nothing cached.
     */
    private void setViewInfo(int type) {
        String jsonName = "";
        switch (type) {
            case 1:
                jsonName = "疾病调理.json";
                break;
            case 2:
                jsonName = "母婴饮食.json";
                break;
            case 3:
                jsonName = "美容瘦身.json";
                break;
            case 4:
                jsonName = "食疗菜谱.json";
                break;
            case 5:
                jsonName = "食材百科.json";
                break;
            case 6:
                jsonName = "健康饮食.json";
                break;

        }
        String json = LocalJsonUtils.getJson(mActivity, jsonName);
        FoodListBean foodListBean = LocalJsonUtils.JsonToObject(json, FoodListBean.class);
        mItems = foodListBean.items;
        FoodListAdapter foodListAdapter = new FoodListAdapter(mActivity, mItems);
        mListView.setAdapter(foodListAdapter);
    }

    @Override
    protected void initData() {
        // Loads type 1, the data for tab position 0. It needs initView to have set mListView.
        setViewInfo(1);
    }

    @Override
    protected void setViewData() {
        mTvTitleLeft.setVisibility(View.INVISIBLE);
        mTvTitleDesc.setText("健康菜谱");
    }


}
