/*
 * Builds the home screen: an image banner, eight category tiles, a tabbed vertical food list and a
 * horizontal list of items. initView fills the banner from four drawable ids. setViewInfo feeds
 * the vertical list from one of two local JSON files chosen by the tab, while initData loads the
 * horizontal list once from a third file. Row taps open FoodDetailActivity for the vertical list
 * and FoodDetailActivity2 for the horizontal one, each passing the item's title and id. Tile taps
 * open FoodActivity with a name and an int value. mItems and mItems2 tie each list's adapter to
 * its click handler.
 */
package com.torrivel.plugin.nosdklib.fragment;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.torrivel.plugin.nosdklib.R;
import com.torrivel.plugin.nosdklib.activity.FoodActivity;
import com.torrivel.plugin.nosdklib.activity.FoodDetailActivity;
import com.torrivel.plugin.nosdklib.activity.FoodDetailActivity2;
import com.torrivel.plugin.nosdklib.adapter.FoodHListAdapter;
import com.torrivel.plugin.nosdklib.adapter.FoodListAdapter;
import com.torrivel.plugin.nosdklib.base.BaseFragment;
import com.torrivel.plugin.nosdklib.bean.FoodListBean;
import com.torrivel.plugin.nosdklib.loader.GlideImageLoader;
import com.torrivel.plugin.nosdklib.utils.LocalJsonUtils;
import com.torrivel.plugin.nosdklib.view.HorizontalListView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {

    /**
     * Holds drawable resource ids, not image objects. The banner receives these ids together with
     * a GlideImageLoader.
     */
    private ArrayList<Integer> mBannerList = new ArrayList<>();

    private ListView mListView;
    private TabLayout mTab;

    private HorizontalListView mListView2;
    /**
     * mItems backs the vertical list and is replaced on each tab change. mItems2 backs the
     * horizontal list and is set once in initData.
     */
    private List<FoodListBean.ItemsBean> mItems;
    private List<FoodListBean.ItemsBean> mItems2;

    private LinearLayout mLl_home_1;
    private LinearLayout mLl_home_2;
    private LinearLayout mLl_home_3;
    private LinearLayout mLl_home_4;
    private LinearLayout mLl_home_5;
    private LinearLayout mLl_home_6;
    private LinearLayout mLl_home_7;
    private LinearLayout mLl_home_8;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        setStatusBar();
        Banner banner = (Banner) findView(R.id.banner);
        // Cleared first so that running initView again does not append the four ids a second time
        // and show eight slides.
        mBannerList.clear();
        mBannerList.add(R.drawable.banner1);
        mBannerList.add(R.drawable.banner2);
        mBannerList.add(R.drawable.banner3);
        mBannerList.add(R.drawable.banner4);
        // The chain sets the images, a stack transition and the loader, then ends with start(), so
        // the banner begins with all three in place.
        banner.setImages(mBannerList)
                .setBannerAnimation(Transformer.Stack)
                .setImageLoader(new GlideImageLoader())
                .start();

        mListView = (ListView) findView(R.id.list_view);
        mListView.setFocusable(false);

        mListView2 = (HorizontalListView) findView(R.id.list_view2);
        mListView2.setFocusable(false);

        mLl_home_1 = (LinearLayout) findView(R.id.ll_home_1);
        mLl_home_2 = (LinearLayout) findView(R.id.ll_home_2);
        mLl_home_3 = (LinearLayout) findView(R.id.ll_home_3);
        mLl_home_4 = (LinearLayout) findView(R.id.ll_home_4);
        mLl_home_5 = (LinearLayout) findView(R.id.ll_home_5);
        mLl_home_6 = (LinearLayout) findView(R.id.ll_home_6);
        mLl_home_7 = (LinearLayout) findView(R.id.ll_home_7);
        mLl_home_8 = (LinearLayout) findView(R.id.ll_home_8);
        // All eight tiles share one listener, this fragment, and onClick tells them apart by view
        // id.
        mLl_home_1.setOnClickListener(this);
        mLl_home_2.setOnClickListener(this);
        mLl_home_3.setOnClickListener(this);
        mLl_home_4.setOnClickListener(this);
        mLl_home_5.setOnClickListener(this);
        mLl_home_6.setOnClickListener(this);
        mLl_home_7.setOnClickListener(this);
        mLl_home_8.setOnClickListener(this);

        mTab = (TabLayout) findView(R.id.tab);

        // Only positions 0 and 1 are handled, mapping to types 1 and 2. Any other tab leaves the
        // vertical list as it is.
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
                // Indexes mItems at click time, so it follows whichever tab's list the adapter
                // currently shows.
                FoodListBean.ItemsBean itemsBean = mItems.get(i);
                Intent intent = new Intent(mActivity, FoodDetailActivity.class);
                intent.putExtra("title", itemsBean.title);
                intent.putExtra("ID",itemsBean.id);
                startActivity(intent);

            }
        });

        mListView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Uses mItems2, which initData sets, and opens FoodDetailActivity2 instead of the
                // activity the vertical list opens.
                FoodListBean.ItemsBean itemsBean = mItems2.get(i);
                Intent intent = new Intent(mActivity, FoodDetailActivity2.class);
                intent.putExtra("title", itemsBean.title);
                intent.putExtra("ID",itemsBean.id);
                startActivity(intent);

            }
        });
    }

    /**
     * Loads the vertical list for a type: type 1 picks the first file and type 2 the second. The
     * parsed items replace mItems before the new FoodListAdapter is set, which keeps the click
     * handler and the adapter on the same list.
     */
    private void setViewInfo(int type) {
        String jsonName = "";
        switch (type) {
            case 1:
                jsonName = "最近菜谱.json";
                break;
            case 2:
                jsonName = "精选菜谱.json";
                break;
        }
        String json = LocalJsonUtils.getJson(mActivity, jsonName);
        FoodListBean foodListBean = LocalJsonUtils.JsonToObject(json, FoodListBean.class);
        mItems = foodListBean.items;
        FoodListAdapter foodListAdapter = new FoodListAdapter(mActivity, mItems);
        mListView.setAdapter(foodListAdapter);
    }


    /**
     * Empty protected hook called at the start of initView. A subclass can override it to run
     * extra setup before the views are looked up.
     */
    protected void setStatusBar() {

    }

    @Override
    protected void initData() {
        // Fills the vertical list with type 1, then loads the horizontal list once from its own
        // file with FoodHListAdapter. Both steps need the views found in initView.
        setViewInfo(1);
        String jsonName = "饮食常识.json";
        String json2 = LocalJsonUtils.getJson(mActivity, jsonName);
        FoodListBean foodListBean = LocalJsonUtils.JsonToObject(json2, FoodListBean.class);
        mItems2 = foodListBean.items;
        FoodHListAdapter foodHListAdapter = new FoodHListAdapter(mActivity, mItems2);
        mListView2.setAdapter(foodHListAdapter);
    }

    @Override
    protected void setViewData() {

    }

    @Override
    public void onClick(View view) {
        // Each tile starts FoodActivity with a display name and an int value. The values do not
        // follow tile order: for example, ll_home_1 sends 6 and ll_home_5 sends 2. Because they
        // are int extras, the receiver must read them back as ints. Ids not listed here do
        // nothing.
        switch (view.getId()) {
            case R.id.ll_home_1:
                Intent intent = new Intent(mActivity, FoodActivity.class);
                intent.putExtra("name","徽州徽菜");
                intent.putExtra("value",6);
                startActivity(intent);
                break;
            case R.id.ll_home_2:
                Intent intent2 = new Intent(mActivity, FoodActivity.class);
                intent2.putExtra("name","湖南湘菜");
                intent2.putExtra("value",3);
                startActivity(intent2);
                break;
            case R.id.ll_home_3:
                Intent intent3 = new Intent(mActivity, FoodActivity.class);
                intent3.putExtra("name","浙江浙菜");
                intent3.putExtra("value",4);
                startActivity(intent3);
                break;
            case R.id.ll_home_4:
                Intent intent4 = new Intent(mActivity, FoodActivity.class);
                intent4.putExtra("name","山东鲁菜");
                intent4.putExtra("value",5);
                startActivity(intent4);
                break;
            case R.id.ll_home_5:
                Intent intent5 = new Intent(mActivity, FoodActivity.class);
                intent5.putExtra("name","福建闽菜");
                intent5.putExtra("value",2);
                startActivity(intent5);
                break;
            case R.id.ll_home_6:
                Intent intent6 = new Intent(mActivity, FoodActivity.class);
                intent6.putExtra("name","广东粤菜");
                intent6.putExtra("value",7);
                startActivity(intent6);
                break;
            case R.id.ll_home_7:
                Intent intent7 = new Intent(mActivity, FoodActivity.class);
                intent7.putExtra("name","四川川菜");
                intent7.putExtra("value",8);
                startActivity(intent7);
                break;
            case R.id.ll_home_8:
                Intent intent8 = new Intent(mActivity, FoodActivity.class);
                intent8.putExtra("name","江苏苏菜");
                intent8.putExtra("value",9);
                startActivity(intent8);
                break;
        }
    }
}
