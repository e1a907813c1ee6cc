package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

/**
 * Stand-in for OkGo's StringCallback (not served): receives the body as text on the main thread,
 * or the failure.
 */
public abstract class StringCallback {

    public abstract void onSuccess(Response<String> response);

    /** Called instead when the request fails or the server answers with an error status. */
    public void onError(Response<String> response) {
    }
}
