/*
 * Holds a list of ItemsBean, each with a luckTime, an id and seven int counts;
 * TwoSidesBean.ItemsBean has the same fields in another order.
 */
package com.torrivel.plugin.nosdklib.bean;

import java.util.List;

public class ThirdInfoBean {
    public List<ItemsBean> items;

    public static class ItemsBean {
        public String luckTime;
        public int id;
        public int longNum;
        public int pingNum;
        public int shaungNum;
        public int huNum;
        public int bigNum;
        public int lowNum;
        public int danNum;
    }
}
