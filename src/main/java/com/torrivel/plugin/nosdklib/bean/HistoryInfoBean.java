/*
 * Holds a list of ItemsBean records, each with a periodsNum, an id, luckTime and syncTime strings,
 * five int fields from dotOne to dotFive, a sumNums value and several int type codes.
 */
package com.torrivel.plugin.nosdklib.bean;

import java.util.List;

public class HistoryInfoBean {
    public List<ItemsBean> items;

    public static class ItemsBean {
        /**
         * periodsNum is a long, so values above 2,147,483,647 fit without the overflow an int
         * would give.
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
