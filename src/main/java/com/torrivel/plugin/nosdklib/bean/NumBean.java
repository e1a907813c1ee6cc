/*
 * Holds an error string, a state int and a list of ItemsBean, each made of four strings: date,
 * period, time and result.
 */
package com.torrivel.plugin.nosdklib.bean;

import java.util.List;

public class NumBean {

    public String error;
    public int state;
    public List<ItemsBean> items;

    public static class ItemsBean {
        public String date;
        public String period;
        public String time;
        public String result;
    }
}
