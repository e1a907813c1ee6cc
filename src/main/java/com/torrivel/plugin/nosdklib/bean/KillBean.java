/*
 * Holds an int code with its code_str and an info object. info carries a lotteryNo and a list of
 * ListBean entries, each with a name and image string and five int fields.
 */
package com.torrivel.plugin.nosdklib.bean;

import java.util.List;

public class KillBean {
    public int code;
    public String code_str;
    public InfoBean info;

    public static class InfoBean {
        public int lotteryNo;
        public List<ListBean> list;

        public static class ListBean {
            public String name;
            public int max;
            public int per;
            public String image;
            public int num;
            public int id;
            public int end;
        }
    }
}
