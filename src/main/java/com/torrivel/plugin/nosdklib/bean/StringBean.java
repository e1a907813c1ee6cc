/*
 * Holds an int code, its code_str and one InfoBean with date, title, body and id strings.
 */
package com.torrivel.plugin.nosdklib.bean;

public class StringBean {
    public int code;
    public String code_str;
    public InfoBean info;

    public static class InfoBean {
        public String date;
        public String title;
        public String body;
        public String id;
    }
}
