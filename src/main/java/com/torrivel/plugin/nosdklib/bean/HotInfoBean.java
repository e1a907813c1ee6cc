/*
 * Has the same shape as FourthInfoBean: a list of ItemsBean, each a rankType with cold, calidus
 * and hots Integer lists.
 */
package com.torrivel.plugin.nosdklib.bean;

import java.util.List;

public class HotInfoBean {
    public List<ItemsBean> items;

    public static class ItemsBean {
        public int rankType;
        public List<Integer> cold;
        public List<Integer> calidus;
        public List<Integer> hots;
    }
}
