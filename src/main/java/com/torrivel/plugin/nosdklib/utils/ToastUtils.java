/*
 * Keeps at most one toast from these methods on screen by holding the last one in a static field
 * and cancelling it before the next is shown. cancelMyToast dismisses it and clears the field.
 * showMyToast shows its toast through the BaseApplication instance, not through the context it is
 * given.
 */
package com.torrivel.plugin.nosdklib.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.torrivel.plugin.nosdklib.BaseApplication;

public class ToastUtils {

    private static Toast toast = null;

    public static void showMyToast(Context context, String content) {
        showToast(Toast.LENGTH_SHORT, BaseApplication.getInstance(), content);
    }

    public static void cancelMyToast() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    /**
     * Passing the application context keeps the static toast from holding a reference to the
     * activity.
     */
    public static void showToastLong(Activity activity, String msg) {
        showToast(Toast.LENGTH_LONG, activity.getApplicationContext(), msg);
    }

    public static void showToast(int time, Context context, String msg) {
        if (toast != null) {
            toast.cancel();
        }
        // The field is replaced right after the cancel, so it always refers to the newest toast.
        toast = Toast.makeText(context, msg, time);
        toast.show();
    }
}
