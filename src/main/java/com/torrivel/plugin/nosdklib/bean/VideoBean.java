/*
 * Holds a status string and a list of DataBean, each with an int id, url, issue and lottery
 * strings, and an int open_time.
 */
package com.torrivel.plugin.nosdklib.bean;

import java.util.List;

public class VideoBean {
    public String status;
    public List<DataBean> data;

    public static class DataBean {
        public int id;
        public String url;
        public String issue;
        public String lottery;
        public int open_time;
    }
}
