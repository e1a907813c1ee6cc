/*
 * Holds a list of ItemsBean, each with a luckTime string, an int id and ten int fields from
 * dotZero to dotNine, matching FourthBean.ItemsBean field for field.
 */
package com.torrivel.plugin.nosdklib.bean;

import java.util.List;

public class NumCountBean {
    public List<ItemsBean> items;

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
