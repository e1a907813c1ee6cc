/*
 * Holds state, error and a list of ItemsBean with omit and coming counts; name is an int here,
 * while TotalInfoBean2 uses a String.
 */
package com.torrivel.plugin.nosdklib.bean;

import java.util.List;

public class TotalInfoBean {
    public int state;
    public Object error;
    public List<ItemsBean> items;

    public static class ItemsBean {
        public int weekOmit;
        public int historyOmit;
        public int monthOmit;
        public int name;
        public int todayOmit;
        public int todayComing;
    }
}
