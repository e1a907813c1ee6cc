/*
 * Builds twelve public web addresses from one shared base, each appending a different query value,
 * so the list screen can pick one by row index.
 */
package com.torrivel.plugin.nosdklib;

public class Const {

    private static final String PRE2 = "http://m.life.httpcn.com/m/";

    /**
     * Every constant below is SXLN plus its own suffix, so changing PRE2 or SXLN moves all twelve
     * addresses at once.
     */
    private static final String SXLN = PRE2 + "sxliunian/?sx=";
    public static final String LONG = SXLN + "long";
    public static final String GOU = SXLN + "gou";
    public static final String HOU = SXLN + "hou";
    public static final String HU = SXLN + "hu";
    public static final String JI = SXLN + "ji";
    public static final String MA = SXLN + "ma";
    public static final String NIU = SXLN + "niu";
    public static final String SHE = SXLN + "she";
    public static final String SHU = SXLN + "shu";
    public static final String TU = SXLN + "tu";
    public static final String YANG = SXLN + "yang";
    public static final String ZHU = SXLN + "zhu";

}
