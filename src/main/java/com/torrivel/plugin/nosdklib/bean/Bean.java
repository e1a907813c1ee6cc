/*
 * Holds two int counts, a rankType and a list of ListBean entries of three ints each, with no
 * logic of its own.
 */
package com.torrivel.plugin.nosdklib.bean;

import java.util.List;

public class Bean {
    public int type1Num;
    public int type2Num;
    public int rankType;
    public List<ListBean> list;

    public static class ListBean {
        public int sideType;
        public int periodNum;
        public int sequence;
    }
}
