/*
 * Holds a content string and a list of RowsBean, each with ishot and canCopyNum ints and String
 * fields including imageUrl and profit.
 */
package com.torrivel.plugin.nosdklib.bean;

import java.util.List;

public class God3Bean {
    public List<RowsBean> rows;
    public String content;

    public static class RowsBean {
        public int ishot;
        public String imageUrl;
        public int canCopyNum;
        public String uid;
        public String nickname;
        public String profit;
    }
}
