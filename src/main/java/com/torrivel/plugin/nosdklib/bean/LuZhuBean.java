/*
 * Holds a list of ItemsBean, each with the same four fields as Bean: two counts, a rankType and a
 * list of ListBean triples.
 */
package com.torrivel.plugin.nosdklib.bean;

import java.util.List;

public class LuZhuBean {
    public List<ItemsBean> items;

    public static class ItemsBean {
        public int type1Num;
        public int type2Num;
        public int rankType;
        public List<ListBean> list;

        public static class ListBean {
            public int sideType;
            public int periodNum;
            public int sequence;
        }
    }
}
