/*
 * Holds a list of ItemsBean records whose String fields are a subset of FoodDetailBean's fields.
 */
package com.torrivel.plugin.nosdklib.bean;

import java.util.List;

public class FoodListBean {
    public List<ItemsBean> items;

    /**
     * Every field is a String, so values such as onclick or newstime stay as text and any
     * conversion is left to the caller; an unset field stays null.
     */
    public static class ItemsBean {
        /**
         * id is a String, as in FoodDetailBean, so ids from the two classes must be compared with
         * equals rather than ==.
         */
        public String id;
        public String cid;
        public String classid;
        public String onclick;
        public String plnum;
        public String userid;
        public String totaldown;
        public String newstime;
        public String truetime;
        public String lastdotime;
        public String title;
        public String ftitle;
        public String titlefont;
        public String titleurl;
        public String stb;
        public String fstb;
        public String keyboard;
        public String ttid;
        public String groupid;
        public String username;
        public String isgood;
        public String ispic;
        public String istop;
        public String havehtml;
        public String userfen;
        public String ismember;
        public String isqf;
        public String firsttitle;
        public String isurl;
        public String diggtop;
        public String titlepic;
        public String filename;
        public String weekclick;
        public String monthclick;
        public String restb;
        public String shiduan;
        public String clicktime;
        public String dayclick;
        public String smalltext;
        public String newspath;
    }
}
