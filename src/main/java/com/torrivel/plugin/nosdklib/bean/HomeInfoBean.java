/*
 * Holds a list of ItemsBean, each pairing one historyLuck record with a list of bettingReferences.
 * historyLuck has the identity, time and dotOne to dotFive fields of HistoryInfoBean.ItemsBean,
 * but not its type or sum fields.
 */
package com.torrivel.plugin.nosdklib.bean;

import java.util.List;

public class HomeInfoBean {
    public List<ItemsBean> items;

    public static class ItemsBean {
        /**
         * This is a single object rather than a list, so each item holds at most one such record,
         * and the field stays null if never set.
         */
        public HistoryLuckBean historyLuck;
        public List<BettingReferencesBean> bettingReferences;

        public static class HistoryLuckBean {
            public long periodsNum;
            public int id;
            public String luckTime;
            public int dotOne;
            public int dotFour;
            public String memo;
            public int dotThree;
            public int dotFive;
            public String syncTime;
            public int dotTwo;
        }

        /**
         * Each entry has its own periodsNum and dotOne to dotFive, separate from historyLuck, plus
         * paired type and status ints for single, big and longHu.
         */
        public static class BettingReferencesBean {
            public int thisOpenNum;
            public int rankType;
            public int singleStatus;
            public int checkStatus;
            public int id;
            public int singleType;
            public long periodsNum;
            public int bigStatus;
            public int dotOne;
            public int bigType;
            public int dotFour;
            public int dotThree;
            public int dotFive;
            public int longHuStatus;
            public int dotTwo;
            public int longHuType;
            public int numberStatus;
        }
    }
}
