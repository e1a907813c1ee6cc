/*
 * Holds a list of ItemsBean with exactly the fields of HistoryInfoBean.ItemsBean, but as a
 * separate type, so an instance of one cannot be assigned to the other.
 */
package com.torrivel.plugin.nosdklib.bean;

import java.util.List;

public class SecondInfoBean {

    public List<ItemsBean> items;

    public static class ItemsBean {
        /**
         * This is a long, like its HistoryInfoBean counterpart, and narrowing it to int would lose
         * values above 2,147,483,647.
         */
        public long periodsNum;
        public int id;
        public String luckTime;
        public int dotOne;
        public int backThreeType;
        public int longHuType;
        public int sumNums;
        public int dotFour;
        public int sumSingleType;
        public String memo;
        public int dotThree;
        public int middleThreeType;
        public int dotFive;
        public String syncTime;
        public int preThreeType;
        public int sumBigType;
        public int dotTwo;
    }
}
