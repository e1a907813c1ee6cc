package com.torrivel.plugin.nosdklib;

/**
 * Holds the address chosen in Main2Activity until WebActivity loads it.
 */
public class Url {

    private static String url;

    public static String getUrl() {
        return url;
    }

    public static void setUrl(String url) {
        Url.url = url;
    }
}
