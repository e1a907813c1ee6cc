/*
 * Holds a list of ItemsBean, each a rankType with two int counts.
 */
package com.torrivel.plugin.nosdklib.bean;

import java.util.List;

public class MissNumBean {
    public List<ItemsBean> items;

    public static class ItemsBean {
        public int rankType;
        public int type1Num;
        public int type2Num;
    }
}
