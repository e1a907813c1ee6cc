/*
 * Holds a list of ItemsBean records, each with an int id, a daytime string and ten String fields,
 * dotOne through dotTen.
 */
package com.torrivel.plugin.nosdklib.bean;

import java.util.List;

public class BigHistoryBean {

    public List<ItemsBean> items;

    public static class ItemsBean {
        public int id;
        public String daytime;
        public String dotOne;
        public String dotTwo;
        public String dotThree;
        public String dotFour;
        public String dotFive;
        /**
         * dotEight is declared before dotSeven, but fields are read by name, so declaration order
         * has no effect.
         */
        public String dotEight;
        public String dotSeven;
        public String dotSix;
        public String dotNine;
        public String dotTen;
    }
}
