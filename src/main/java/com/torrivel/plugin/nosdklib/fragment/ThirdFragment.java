/*
 * Shows a tabbed list of recipes read from bundled JSON files, one file per tab, and opens
 * FoodDetailActivity for a tapped row. Selecting the tab at position p (0 to 7) calls
 * setViewInfo(p + 1), which maps the number to a file name, parses the file through
 * LocalJsonUtils, stores the items in mItems and sets a new FoodListAdapter on the list. The row
 * click handler reads mItems by position, so mItems must always be the list behind the current
 * adapter, and setViewInfo assigns both together. initData loads the first file, so the list has
 * content before any tab is tapped.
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

public class ThirdFragment extends BaseFragment {

    private TabLayout mTab;
    private ListView mListView;
    /**
     * Items behind the current adapter, replaced on each tab change and indexed by the clicked row
     * position.
     */
    private List<FoodListBean.ItemsBean> mItems;
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_third;
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findView(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findView(R.id.tv_title_desc);
        mTab = (TabLayout) findView(R.id.tab);
        mListView = (ListView) findView(R.id.list_view);
        mTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The number passed is the position plus one: the tab at position 2 loads case 3,
                // "汤.json". A position above 7 matches no case and leaves the list unchanged.
                switch (tab.getPosition()) {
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
                    case 6:
                        setViewInfo(7);
                        break;
                    case 7:
                        setViewInfo(8);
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
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes mItems directly, which holds because the adapter is built
                // from this same list and no header rows are added here.
                FoodListBean.ItemsBean itemsBean = mItems.get(position);
                Intent intent = new Intent(mActivity, FoodDetailActivity.class);
                // The keys are case-sensitive: the id goes under "ID" in upper case, the title
                // under "title".
                intent.putExtra("title", itemsBean.title);
                intent.putExtra("ID", itemsBean.id);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        // TabLayout does not call onTabSelected for the tab that is already selected when the
        // listener is added, so without this call the list would stay empty until another tab is
        // chosen.
        setViewInfo(1);
    }

    /**
     * Loads the file for num, which runs 1 to 8 in the same order as the tabs, and rebuilds the
     * list from it.
     */
    private void setViewInfo(int num) {
        String jsonName = "";
        switch (num) {
            case 1:
                jsonName = "饮品.json";
                break;
            case 2:
                jsonName = "粥.json";
                break;
            case 3:
                jsonName = "汤.json";
                break;
            case 4:
                jsonName = "早餐.json";
                break;
            case 5:
                jsonName = "凉菜.json";
                break;
            case 6:
                jsonName = "小炒.json";
                break;
            case 7:
                jsonName = "热菜.json";
                break;
            case 8:
                jsonName = "小吃.json";
                break;
        }
        String json = LocalJsonUtils.getJson(mActivity, jsonName);
        FoodListBean bean = LocalJsonUtils.JsonToObject(json, FoodListBean.class);
        mItems = bean.items;
        // A new adapter is made on each call instead of updating the old one, and setAdapter puts
        // the list back at its top on every tab change.
        FoodListAdapter adapter = new FoodListAdapter(mActivity, mItems);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {
        // Same header setup as the other recipe fragment: the left view keeps its space while
        // hidden, and only the title text differs.
        mTvTitleLeft.setVisibility(View.INVISIBLE);
        mTvTitleDesc.setText("家庭菜谱");
    }
}
