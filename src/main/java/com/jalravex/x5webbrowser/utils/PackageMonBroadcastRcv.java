/*
 * Relays system package-install and removal broadcasts to the HTML5 side through the static
 * uzModel. registerReceiver registers one shared instance for added, removed and replaced actions,
 * and unregisterReceiver takes that instance off a context. onReceive strips the "package:"
 * prefix, wraps the name in JSON and sends "packageAdd" or "packageRemove" when uzModel is set. A
 * replaced broadcast is received but sends no event, and JSON errors are only logged.
 */
package com.jalravex.x5webbrowser.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.uzmap.pkg.uzcore.uzmodule.UZModule;

import org.json.JSONObject;

public class PackageMonBroadcastRcv extends BroadcastReceiver {
    /**
     * A single shared instance lets unregisterReceiver match the one registered.
     */
    private static PackageMonBroadcastRcv mReceiver = new PackageMonBroadcastRcv();
    private static IntentFilter mIntentFilter;
    private static String TAG = "PackageMonBroadcastRcv";
    public static String EVENT_NAME = "package";
    public static String PACKAGE_ADD = "add";
    public static String PACKAGE_REMOVE = "remove";
    public static String PACKAGE_REPLACE = "replace";

    /**
     * 插件通信对象。用于调用js代码
     */
    public static UZModule uzModel;

    public static void registerReceiver(Context ctx) {
        mIntentFilter = new IntentFilter();
        // Package broadcasts carry a package: URI, so without this scheme the filter matches none
        // of them.
        mIntentFilter.addDataScheme("package");
        mIntentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        mIntentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        mIntentFilter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        ctx.registerReceiver(mReceiver, mIntentFilter);
    }

    public static void unregisterReceiver(Context ctx) {
        ctx.unregisterReceiver(mReceiver);
    }

    @Override
    public void onReceive(Context ctx, Intent intent) {
        String action = intent.getAction();
        JSONObject jsobj = new JSONObject();
        // For example, "package:com.example.app" becomes "com.example.app".
        String packageName = intent.getData().toString().replace("package:", "");
        try {
            jsobj.put("packageName", packageName);
            if (Intent.ACTION_PACKAGE_ADDED.equals(action)) {
                Log.i(TAG, "ACTION_PACKAGE_ADDED");
                if (uzModel != null) {
                    uzModel.sendEventToHtml5("packageAdd", jsobj);
                }
            } else if (Intent.ACTION_PACKAGE_REMOVED.equals(action)) {
                Log.i(TAG, "ACTION_PACKAGE_REMOVED");
                if (uzModel != null) {
                    uzModel.sendEventToHtml5("packageRemove", jsobj);
                }
            }
        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage());
        }
    }
}
