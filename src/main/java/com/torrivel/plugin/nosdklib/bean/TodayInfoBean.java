/*
 * Holds state, error and a list of ItemsBean; each item has a number and a list of DataBean pairs
 * of didNotNum and totalNum.
 */
package com.torrivel.plugin.nosdklib.bean;

import java.util.List;

public class TodayInfoBean {
    public int state;
    public Object error;

    public List<ItemsBean> items;

    public static class ItemsBean {
        public List<DataBean> data;
        public int number;

        public static class DataBean {
            public int didNotNum;
            public int totalNum;
        }
    }
}
