/*
 * Holds a list of ItemsBean entries of five strings each: title, url, pubdate, contents and image.
 */
package com.torrivel.plugin.nosdklib.bean;

import java.util.List;

public class FootBallFBean {
    public List<ItemsBean> items;

    public static class ItemsBean {
        public String title;
        public String url;
        public String pubdate;
        public String contents;
        public String image;
    }
}
