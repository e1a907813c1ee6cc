package com.torrivel.plugin.nosdklib;

import android.app.Application;

/**
 * The application object. ToastUtils shows its toasts through the instance kept here.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
