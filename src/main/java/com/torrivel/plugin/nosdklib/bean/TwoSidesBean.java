/*
 * Holds a list of ItemsBean with the same nine fields as ThirdInfoBean.ItemsBean; the declaration
 * order differs but has no effect on access by name.
 */
package com.torrivel.plugin.nosdklib.bean;

import java.util.List;

public class TwoSidesBean {
    public List<ItemsBean> items;

    public static class ItemsBean {
        public int bigNum;
        public int huNum;
        public int danNum;
        public int lowNum;
        public int id;
        public int longNum;
        public String luckTime;
        public int pingNum;
        public int shaungNum;
    }
}
