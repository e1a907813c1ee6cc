/*
 * Base fragment whose onCreateView inflates the subclass's getLayoutId() without attaching it, and
 * keeps the root. It then runs initView, initData and setViewData in that order before returning
 * the root. findView searches that root, so it can be used from initView onward.
 */
package com.torrivel.plugin.nosdklib.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the fragments: inflates getLayoutId(), then calls initView, initData and setViewData.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    /**
     * Set from getActivity() when the view is created; it is not set before onCreateView.
     */
    protected Activity mActivity;
    private View mRootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mActivity = getActivity();
        // attachToRoot false because the fragment manager adds the returned root to the container
        // itself.
        mRootView = inflater.inflate(getLayoutId(), container, false);
        initView();
        initData();
        setViewData();
        return mRootView;
    }

    /**
     * mRootView is only set in onCreateView, so calling this any earlier throws a
     * NullPointerException.
     */
    protected View findView(int id) {
        return mRootView.findViewById(id);
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void setViewData();

    @Override
    public void onClick(View v) {
    }
}
