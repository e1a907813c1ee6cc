/*
 * Holds a content string and a list of ItemsBean, each with a luckTime string, an int id and ten
 * int fields, dotZero to dotNine.
 */
package com.torrivel.plugin.nosdklib.bean;

import java.util.List;

public class FourthBean {
    public List<ItemsBean> items;
    public String content;

    /**
     * Has the same fields as NumCountBean.ItemsBean but is a separate type.
     */
    public static class ItemsBean {
        public String luckTime;
        public int dotNine;
        public int dotFive;
        public int dotEight;
        public int id;
        public int dotZero;
        public int dotFour;
        public int dotSeven;
        public int dotSix;
        public int dotThree;
        public int dotOne;
        public int dotTwo;
    }
}
