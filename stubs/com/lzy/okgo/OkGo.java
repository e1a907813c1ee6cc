package com.lzy.okgo;

import com.lzy.okgo.request.Request;

/**
 * Stand-in for OkGo (not served): the two entry points the app calls. The requests are sent by
 * OkHttp; see {@link Request}.
 */
public class OkGo {

    public static <T> Request<T> get(String url) {
        return new Request<>(url, false);
    }

    public static <T> Request<T> post(String url) {
        return new Request<>(url, true);
    }
}
