package com.torrivel.plugin.nosdklib;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

/** The texts of a list row as the adapter builds it, joined by spaces in view order. */
public final class RowTexts {

    public static String of(ListView list, int position) {
        StringBuilder out = new StringBuilder();
        collect(list.getAdapter().getView(position, null, list), out);
        return out.toString().trim();
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append(' ');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
