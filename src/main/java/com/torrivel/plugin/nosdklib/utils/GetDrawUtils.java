/*
 * Static helpers that turn a short string code into display resources: an icon, a background
 * color, a text color, or a label and color derived from the number's size and parity. Every
 * method matches the exact string, so "01" or " 1" match no case; the codes used are "1" to "10"
 * plus some single characters. getDrawbale returns null for an unknown code, while the
 * switch-based color methods fall back to a default color. getBgColor2 and getTextColor are meant
 * to be used together: odd codes get a white background with dark text and even codes a colored
 * background with white text.
 */
package com.torrivel.plugin.nosdklib.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.torrivel.plugin.nosdklib.R;

public class GetDrawUtils {
    /**
     * Returns null for any code without a case, so callers must handle null. A null num throws
     * NullPointerException, as a switch on a null String does in Java.
     */
    public static Drawable getDrawbale(Context context, String num) {
        Drawable mDrawable = null;
        switch (num) {
            case "1":
                mDrawable = context.getResources().getDrawable(R.mipmap.icon_s1);
                break;
            case "2":
                mDrawable = context.getResources().getDrawable(R.mipmap.icon_s2);
                break;
            case "3":
                mDrawable = context.getResources().getDrawable(R.mipmap.icon_s3);
                break;
            case "4":
                mDrawable = context.getResources().getDrawable(R.mipmap.icon_s4);
                break;
            case "5":
                mDrawable = context.getResources().getDrawable(R.mipmap.icon_s5);
                break;
            case "6":
                mDrawable = context.getResources().getDrawable(R.mipmap.icon_s6);
                break;
            case "7":
                mDrawable = context.getResources().getDrawable(R.mipmap.icon_s7);
                break;
            case "8":
                mDrawable = context.getResources().getDrawable(R.mipmap.icon_s8);
                break;
            case "9":
                mDrawable = context.getResources().getDrawable(R.mipmap.icon_s9);
                break;
            case "10":
                mDrawable = context.getResources().getDrawable(R.mipmap.icon_s10);
                break;
            case "龙":
                mDrawable = context.getResources().getDrawable(R.mipmap.icon_long);
                break;
            case "虎":
                mDrawable = context.getResources().getDrawable(R.mipmap.icon_hu);
                break;
            // The icon numbers do not follow the order of the cases: "大" uses icon_s13, "小"
            // icon_s12, "单" icon_s11 and "双" icon_s14.
            case "大":
                mDrawable = context.getResources().getDrawable(R.mipmap.icon_s13);
                break;
            case "小":
                mDrawable = context.getResources().getDrawable(R.mipmap.icon_s12);
                break;
            case "单":
                mDrawable = context.getResources().getDrawable(R.mipmap.icon_s11);
                break;
            case "双":
                mDrawable = context.getResources().getDrawable(R.mipmap.icon_s14);
                break;
        }
        return mDrawable;
    }

    /**
     * Unlike getDrawbale it never returns nothing: "龙", "虎" and any other unknown code get
     * holo_blue_bright from the default case.
     */
    public static int getBgColor(Context context, String num) {
        int mColor;
        switch (num) {
            case "1":
                mColor = context.getResources().getColor(R.color.holo_blue_light);
                break;
            case "2":
                mColor = context.getResources().getColor(R.color.holo_green_light);
                break;
            case "3":
                mColor = context.getResources().getColor(R.color.holo_red_light);
                break;
            case "4":
                mColor = context.getResources().getColor(R.color.holo_blue_dark);
                break;
            case "5":
                mColor = context.getResources().getColor(R.color.holo_green_dark);
                break;
            // "6" resolves to the same color as "3", so those two codes cannot be told apart by
            // this background alone.
            case "6":
                mColor = context.getResources().getColor(R.color.holo_red_light);
                break;
            case "7":
                mColor = context.getResources().getColor(R.color.holo_red_dark);
                break;
            case "8":
                mColor = context.getResources().getColor(R.color.holo_purple);
                break;
            case "9":
                mColor = context.getResources().getColor(R.color.holo_orange_light);
                break;
            case "10":
                mColor = context.getResources().getColor(R.color.holo_orange_dark);
                break;
            case "大":
                mColor = context.getResources().getColor(R.color.football);
                break;
            case "小":
                mColor = context.getResources().getColor(R.color.open);
                break;
            case "单":
                mColor = context.getResources().getColor(R.color.basketball);
                break;
            case "双":
                mColor = context.getResources().getColor(R.color.god);
                break;
            default:
                mColor = context.getResources().getColor(R.color.holo_blue_bright);
                break;
        }
        return mColor;
    }

    //背景色
    public static int getBgColor2(Context context, String num) {
        int mColor;
        switch (num) {
            case "1":
                mColor = context.getResources().getColor(R.color.white);
                break;
            case "2":
                mColor = context.getResources().getColor(R.color.holo_green_light);
                break;
            case "3":
                mColor = context.getResources().getColor(R.color.white);
                break;
            case "4":
                mColor = context.getResources().getColor(R.color.holo_blue_dark);
                break;
            case "5":
                mColor = context.getResources().getColor(R.color.white);
                break;
            case "6":
                mColor = context.getResources().getColor(R.color.holo_red_light);
                break;
            case "7":
                mColor = context.getResources().getColor(R.color.white);
                break;
            case "8":
                mColor = context.getResources().getColor(R.color.holo_purple);
                break;
            case "9":
                mColor = context.getResources().getColor(R.color.white);
                break;
            case "10":
                mColor = context.getResources().getColor(R.color.holo_orange_dark);
                break;
            default:
                mColor = context.getResources().getColor(R.color.white);
                break;
        }
        return mColor;
    }

    //显示颜色
    public static int getTextColor(Context context, String num) {
        int mColor;
        switch (num) {
            case "1":
                mColor = context.getResources().getColor(R.color.text_main_black);
                break;
            case "2":
                mColor = context.getResources().getColor(R.color.white);
                break;
            case "3":
                mColor = context.getResources().getColor(R.color.text_main_black);
                break;
            case "4":
                mColor = context.getResources().getColor(R.color.white);
                break;
            case "5":
                mColor = context.getResources().getColor(R.color.text_main_black);
                break;
            case "6":
                mColor = context.getResources().getColor(R.color.white);
                break;
            case "7":
                mColor = context.getResources().getColor(R.color.text_main_black);
                break;
            case "8":
                mColor = context.getResources().getColor(R.color.white);
                break;
            case "9":
                mColor = context.getResources().getColor(R.color.text_main_black);
                break;
            case "10":
                mColor = context.getResources().getColor(R.color.white);
                break;
            default:
                mColor = context.getResources().getColor(R.color.text_main_black);
                break;
        }
        return mColor;
    }

    /**
     * Integer.valueOf throws NumberFormatException for a code that is not a number, such as "龙".
     * The cut is above 5: "5" gives "小" and "6" gives "大".
     */
    public static String getBigText(Context context, String num) {
        int i = Integer.valueOf(num);
        return i > 5 ? "大" : "小";
    }

    /**
     * Uses the same cut as getBigText, so the label and its color always agree: 6 and above give
     * holo_green_dark, and 5 and below give holo_blue_bright.
     */
    public static int getBigColor(Context context, String num) {
        int i = Integer.valueOf(num);
        return i > 5 ? context.getResources().getColor(R.color.holo_green_dark) : context.getResources().getColor(R.color.holo_blue_bright);
    }

    /**
     * Java's % keeps the sign, so "-3" gives -1 and is labelled "单", while "0" gives 0 and is
     * labelled "双".
     */
    public static String getSingleText(Context context, String num) {
        int i = Integer.valueOf(num);
        return i % 2 == 0 ? "双" : "单";
    }

    /**
     * Uses the same parity test as getSingleText: even numbers get holo_purple and odd numbers
     * holo_red_light.
     */
    public static int getSingleColor(Context context, String num) {
        int i = Integer.valueOf(num);
        return i % 2 == 0 ? context.getResources().getColor(R.color.holo_purple) : context.getResources().getColor(R.color.holo_red_light);
    }
}
