package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Stand-in for OkGo's GET and POST requests (not served). It hands the request on to OkHttp: GET
 * as given, POST with the params as a form, and delivers the body to onSuccess on the main thread
 * (a failure or an error status to onError).
 * When the system property "okgo.redirect" holds a base address (such as http://127.0.0.1:8080),
 * every request goes there instead, keeping its path and query.
 */
public class Request<T> {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String url;
    private final boolean post;
    private final FormBody.Builder form = new FormBody.Builder();
    private Object tag;

    public Request(String url, boolean post) {
        this.url = url;
        this.post = post;
    }

    public Request<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public Request<T> params(String key, String value) {
        form.add(key, String.valueOf(value));
        return this;
    }

    public Request<T> params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    public void execute(final StringCallback callback) {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(target()).tag(tag);
        if (post) {
            builder.post(form.build());
        }
        CLIENT.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, final okhttp3.Response response) throws IOException {
                final String body = response.body().string();
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (response.isSuccessful()) {
                            callback.onSuccess(new Response<>(body));
                        } else {
                            callback.onError(new Response<>(body));
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("OkGo", "request failed: " + url, e);
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(new Response<String>(null));
                    }
                });
            }
        });
    }

    private HttpUrl target() {
        HttpUrl given = HttpUrl.get(url);
        String redirect = System.getProperty("okgo.redirect");
        if (redirect == null) {
            return given;
        }
        HttpUrl base = HttpUrl.get(redirect);
        return given.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
    }
}
