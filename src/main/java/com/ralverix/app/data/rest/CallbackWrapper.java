/*
 * RxJava observer base that passes each emitted Retrofit Response to the subclass's onSuccess and
 * sorts errors by type. The listener is held through a WeakReference, so this observer does not
 * keep it from being collected. onComplete does nothing.
 */
package com.ralverix.app.data.rest;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;
import java.util.Objects;

import retrofit2.Response;
import retrofit2.HttpException;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import io.reactivex.observers.DisposableObserver;

public abstract class CallbackWrapper<T extends Response> extends DisposableObserver<T> {
    private WeakReference<CallbackListener> weakReference;

    public CallbackWrapper(CallbackListener listener) {
        this.weakReference = new WeakReference<>(listener);
    }

    private String getErrorMessage(ResponseBody responseBody) {
        try {
            // Reads the error body as a JSON object and returns its message field. string consumes
            // the body, so it can be read only once. Any failure, such as non-JSON text or a
            // missing key, returns that exception's message instead.
            return new JSONObject(responseBody.string()).getString("message");
        } catch (Exception e) {
            return e.getMessage();
        }
    }


    public abstract void onSuccess(T t);

    @Override
    public void onError(Throwable e) {

        // SocketTimeoutException is a subclass of IOException, so it must be tested before the
        // broader IOException branch to be told apart.
        if (e instanceof HttpException) {
            // An HttpException whose response is null throws NullPointerException here.
            Objects.requireNonNull(((HttpException) e).response());
        } else if (e instanceof SocketTimeoutException) {
        } else if (e instanceof IOException) {

        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(T result) {

        // Each emitted value goes straight to onSuccess with no status check.
        onSuccess(result);
    }
}
