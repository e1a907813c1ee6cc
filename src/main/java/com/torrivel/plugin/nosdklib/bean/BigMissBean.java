/*
 * Holds a list of ItemsBean, each with a rankType and two lists, list1 and list2, of appearCount
 * and missingCount pairs.
 */
package com.torrivel.plugin.nosdklib.bean;

import java.util.List;

public class BigMissBean {

    public List<ItemsBean> items;

    public static class ItemsBean {
        public int rankType;
        public List<List1Bean> list1;
        public List<List2Bean> list2;

        public static class List1Bean {
            public int appearCount;
            public int missingCount;
        }

        /**
         * Has the same fields as List1Bean but is a distinct type, so list1 and list2 elements
         * cannot be assigned to each other.
         */
        public static class List2Bean {
            public int appearCount;
            public int missingCount;
        }
    }
}
