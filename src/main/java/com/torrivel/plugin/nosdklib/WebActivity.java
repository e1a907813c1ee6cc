package com.torrivel.plugin.nosdklib;

import android.os.Bundle;

import com.torrivel.plugin.nosdklib.activity.WebActivity2;

/**
 * The sign's page: WebActivity2 showing the address Main2Activity left in Url.
 */
public class WebActivity extends WebActivity2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("url", Url.getUrl());
        super.onCreate(savedInstanceState);
    }
}
