/*
 * Shows a tabbed list of food items where each of four tabs selects one local JSON file, which is
 * parsed into a FoodListBean and bound to the list through a FoodListAdapter. Tapping a row opens
 * FoodDetailActivity with that item's title and id. initView finds the views and wires the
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

public class FourthFragment extends BaseFragment {

    private TabLayout mTab;
    private ListView mListView;
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;


    /**
     * Replaced on every setViewInfo call just before the new adapter is set, so a click position
     * indexes the list currently shown.
     */
    private List<FoodListBean.ItemsBean> mItems;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fourth;
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findView(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findView(R.id.tv_title_desc);

        mTab = (TabLayout) findView(R.id.tab);
        mListView = (ListView) findView(R.id.list_view);

        // Tab positions 0 to 3 map to setViewInfo types 1 to 4. Any other position falls outside
        // the switch and leaves the list unchanged.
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
                // Reads the field when the row is tapped, so after a tab switch the index refers
                // to the newly loaded items.
                FoodListBean.ItemsBean itemsBean = mItems.get(i);
                Intent intent = new Intent(mActivity, FoodDetailActivity.class);
                intent.putExtra("title", itemsBean.title);
                intent.putExtra("ID",itemsBean.id);
                startActivity(intent);
            }
        });
    }

    /**
     * Rebuilds the list for a type: chooses the file name, loads and parses it, then replaces both
     * mItems and the adapter. For example, selecting the third tab calls this with 3 and loads the
     * third file in the switch. The file is read again on every call, with nothing cached.
     */
    private void setViewInfo(int type) {
        String jsonName = "";
        switch (type) {
            case 1:
                jsonName = "冬.json";
                break;
            case 2:
                jsonName = "秋.json";
                break;
            case 3:
                jsonName = "夏.json";
                break;
            case 4:
                jsonName = "春.json";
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
        // Shows type 1, the data for tab position 0. It needs initView to have found mListView
        // first.
        setViewInfo(1);
    }

    @Override
    protected void setViewData() {
        mTvTitleLeft.setVisibility(View.INVISIBLE);
        mTvTitleDesc.setText("春秋菜谱");
    }


}
