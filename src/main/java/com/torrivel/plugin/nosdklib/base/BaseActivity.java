package com.torrivel.plugin.nosdklib.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import com.qihoo360.replugin.loader.a.PluginAppCompatActivity;

/**
 * Base of the screens. Each screen sets its layout, then calls initView, initData and
 * setViewData; mDialog is the loading dialog that the network screens show and cancel.
 */
public abstract class BaseActivity extends PluginAppCompatActivity implements View.OnClickListener {

    protected ProgressDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDialog = new ProgressDialog(this);
        mDialog.setMessage("加载中...");
    }

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void setViewData();

    @Override
    public void onClick(View v) {
    }
}
