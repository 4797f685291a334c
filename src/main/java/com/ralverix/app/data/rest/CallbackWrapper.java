package com.ralverix.app.data.rest;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;
import java.util.Objects;

import app.util.coroutine.d0_2;
import app.util.coroutine.l_2;

import og.h0_2;

import org.json.JSONObject;

import re.c_2;

public abstract class CallbackWrapper<T extends d0_2> extends c_2<T> {
    /**
     * Weak reference, so this callback does not keep the listener alive; it may already be cleared
     * when read.
     */
    private WeakReference<CallbackListener> weakReference;

    public CallbackWrapper(CallbackListener listener) {
        this.weakReference = new WeakReference<>(listener);
    }

    private String getErrorMessage(h0_2 responseBody) {
        // A body that is not JSON or has no "message" key yields the exception's message instead.
        try {
            return new JSONObject(responseBody.k()).getString("message");
        } catch (Exception e) {
            return e.getMessage();
        }
    }


    public abstract void onSuccess(T t);

    @Override
    public void onError(Throwable e) {

        if (e instanceof l_2) {
            // An l_2 whose a is null throws NullPointerException here.
            Objects.requireNonNull(((l_2) e).a);
        } else if (e instanceof SocketTimeoutException) {
        } else if (e instanceof IOException) {

        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(T result) {

        // Each result goes straight to onSuccess.
        onSuccess(result);
    }
}
