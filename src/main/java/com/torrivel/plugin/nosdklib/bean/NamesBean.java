/*
 * Holds four lists, qgc, gpc, dpc and jwc, of type and name string pairs.
 */
package com.torrivel.plugin.nosdklib.bean;

import java.util.List;

public class NamesBean {
    /**
     * All four lists use QgcBean as their element type, so code that reads gpc, dpc or jwc gets
     * QgcBean objects.
     */
    public List<QgcBean> qgc;
    public List<QgcBean> gpc;
    public List<QgcBean> dpc;
    public List<QgcBean> jwc;

    public static class QgcBean {
        public String type;
        public String name;
    }

    public static class GpcBean {
        public String type;
        public String name;
    }

    public static class DpcBean {
        public String type;
        public String name;
    }

    public static class JwcBean {
        public String type;
        public String name;
    }
}
