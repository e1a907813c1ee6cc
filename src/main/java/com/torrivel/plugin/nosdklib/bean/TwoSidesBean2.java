/*
 * Holds state, an error string and a list of ItemsBean, each an int count with name and result
 * strings.
 */
package com.torrivel.plugin.nosdklib.bean;

import java.util.List;

public class TwoSidesBean2 {
    public int state;
    public String error;
    public List<ItemsBean> items;

    public static class ItemsBean {
        public int count;
        public String name;
        public String result;
    }
}
