/*
 * Hosts five fragments behind a bottom navigation bar. Each menu item maps to an index into a
 * fixed array, and showFragment swaps that fragment into the content frame. The screen starts on
 * index 0. onCreate calls setContentView before initView, initData and setViewData, so the views
 * exist when they are looked up and the frame exists when the first fragment is committed.
 */
package com.torrivel.plugin.nosdklib;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.view.MenuItem;

import com.torrivel.plugin.nosdklib.base.BaseActivity;
import com.torrivel.plugin.nosdklib.fragment.FourthFragment;
import com.torrivel.plugin.nosdklib.fragment.HomeFragment;
import com.torrivel.plugin.nosdklib.fragment.PersonalFragment;
import com.torrivel.plugin.nosdklib.fragment.SecondFragment;
import com.torrivel.plugin.nosdklib.fragment.ThirdFragment;

/**
 * 功能描述：主页面，底部导航切换五个菜谱页面
 */
public class MainActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Each fragment is built once per activity. The array order must match the indices used in
     * onNavigationItemSelected, so reordering either one breaks the mapping from menu item to
     * page.
     */
    private final Fragment[] mFragments = {new HomeFragment(), new SecondFragment(), new ThirdFragment(),
            new FourthFragment(), new PersonalFragment()};
    private BottomNavigationView mNavigation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mNavigation = (BottomNavigationView) findViewById(R.id.navigation);
        mNavigation.setOnNavigationItemSelectedListener(this);
    }

    @Override
    protected void initData() {
        showFragment(0);
    }

    @Override
    protected void setViewData() {

    }

    /**
     * Returning true lets the bar show the item as selected. An id outside the five cases returns
     * false and leaves the current page as it is.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.navigation_home:
                showFragment(0);
                return true;
            case R.id.navigation_second:
                showFragment(1);
                return true;
            case R.id.navigation_third:
                showFragment(2);
                return true;
            case R.id.navigation_fourth:
                showFragment(3);
                return true;
            case R.id.navigation_personal:
                showFragment(4);
                return true;
        }
        return false;
    }

    /**
     * Uses replace rather than add, so the frame holds one fragment at a time. The index must be 0
     * to 4, or the array access throws.
     */
    private void showFragment(int index) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, mFragments[index]).commit();
    }
}
