/*
 * Holds an int code, its code_str and a list of InfoBean entries, each with an nid string, an int
 * created value and a title.
 */
package com.torrivel.plugin.nosdklib.bean;

import java.util.List;

public class QxingBean {
    public int code;
    public List<InfoBean> info;
    public String code_str;

    public static class InfoBean {
        public String nid;
        public int created;
        public String title;
    }
}
