/*
 * Holds error, state and items, where items is a list of lists, so each ItemsBean sits inside an
 * inner list.
 */
package com.torrivel.plugin.nosdklib.bean;

import java.util.List;

public class LostBean {
    public Object error;
    public int state;
    public List<List<ItemsBean>> items;

    public static class ItemsBean {
        public String name;
        public int todayOmit;
        public int todayComing;
    }
}
