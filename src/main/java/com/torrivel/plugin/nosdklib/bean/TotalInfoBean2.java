/*
 * Has the same fields as TotalInfoBean, except that ItemsBean.name is a String rather than an int,
 * so it can hold text.
 */
package com.torrivel.plugin.nosdklib.bean;

import java.util.List;

public class TotalInfoBean2 {
    public int state;
    public Object error;
    public List<ItemsBean> items;

    public static class ItemsBean {
        public int weekOmit;
        public int historyOmit;
        public int monthOmit;
        public String name;
        public int todayOmit;
        public int todayComing;
    }
}
