/*
 * Holds an int status and a list of DataBean articles, each with text fields such as title,
 * content and author, an int id, an int created_at and an issue string.
 */
package com.torrivel.plugin.nosdklib.bean;

import java.util.List;

public class Fc3dBean {
    public int status;
    public List<DataBean> data;

    public static class DataBean {
        public String title;
        public String category;
        public String images;
        public String content;
        public String caizhong;
        public String author;
        public int id;
        public int created_at;
        public String issue;
    }
}
