/*
 * Holds one result as plain public fields: a code and info string, a row count, and a list of
 * DataBean entries.
 */
package com.torrivel.plugin.nosdklib.bean;

import java.util.List;

public class AllInfoBean {
    public String code;
    public String info;
    public int rows;
    public List<DataBean> data;

    public static class DataBean {
        public String expect;
        public String opencode;
        public String opentime;
        public int opentimestamp;
    }
}
