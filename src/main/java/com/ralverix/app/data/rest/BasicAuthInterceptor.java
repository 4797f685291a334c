/*
 * OkHttp interceptor that resends each request with an added JSON Content-Type header and logs the
 * response before returning it. The URL, method and body are copied from the original request, so
 * only the headers change. The PreferenceStore it receives is kept in a field.
 */
package com.ralverix.app.data.rest;

import android.util.Log;

import androidx.annotation.NonNull;

import app.helpers.PreferenceStore;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class BasicAuthInterceptor implements Interceptor {
    private String credentials;
    private String user;
    private String password;
    private PreferenceStore tinyDB;

    public BasicAuthInterceptor(PreferenceStore tinyDB){
        this.tinyDB=tinyDB;
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws java.io.IOException {
        Request original = chain.request();
        // Copy the request and add a JSON content type header
        HttpUrl url = original.url();
        String method = original.method();
        RequestBody body = original.body();
        Headers.Builder builder = original.headers().newBuilder();
        // Headers.Builder.add appends rather than replaces, so a Content-Type the caller already
        // set stays next to this one.
        builder.add("Content-Type","application/json; charset=utf-8");
        // Fails with IllegalStateException before the copy is built.
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        Headers headers = builder.build();
        // newBuilder keeps the request's tags.
        Request rt = original.newBuilder().url(url).method(method, body).headers(headers).build();
	    // Sends the rebuilt request down the chain, so later interceptors and the network see the
	    // added header.
	    Response response = chain.proceed(rt);

        // Logs at error level under the tag Test for every response that comes back, whatever its
        // status code.
        Log.e("Test", "intercept: "+response.body().toString());

        return response;
    }
}
