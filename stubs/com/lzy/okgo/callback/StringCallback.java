package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

/**
 * Stand-in for OkGo's StringCallback (not served): receives the body as text on the main thread.
 */
public abstract class StringCallback {

    public abstract void onSuccess(Response<String> response);
}
