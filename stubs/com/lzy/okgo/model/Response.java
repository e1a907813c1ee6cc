package com.lzy.okgo.model;

/**
 * Stand-in for OkGo's Response (not served): the body of a finished request.
 */
public class Response<T> {

    private final T body;

    public Response(T body) {
        this.body = body;
    }

    public T body() {
        return body;
    }
}
