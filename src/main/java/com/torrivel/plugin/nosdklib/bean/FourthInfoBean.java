/*
 * Holds a list of ItemsBean, each a rankType with three Integer lists: cold, calidus and hots.
 */
package com.torrivel.plugin.nosdklib.bean;

import java.util.List;

public class FourthInfoBean {
    public List<ItemsBean> items;

    public static class ItemsBean {
        public int rankType;
        public List<Integer> cold;
        public List<Integer> calidus;
        public List<Integer> hots;
    }
}
