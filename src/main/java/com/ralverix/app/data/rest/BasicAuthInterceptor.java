package com.ralverix.app.data.rest;

import android.util.Log;

import androidx.annotation.NonNull;

import app.helpers.PreferenceStore;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import lf.n_2;
import lf.r_2;

import og.c0_2;
import og.f0_2;
import og.g0_2;
import og.v_2;
import og.w_2;
import og.x_2;

public class BasicAuthInterceptor implements x_2 {
    private String credentials;
    private String user;
    private String password;
    private PreferenceStore tinyDB;

    public BasicAuthInterceptor(PreferenceStore tinyDB){
        this.tinyDB=tinyDB;
    }

    @Override
    public g0_2 intercept(@NonNull a_2 chain) {
        c0_2 original = chain.k();
        // Copy the request and add a JSON content type header
        w_2 url = original.b;
        String method = original.c;
        f0_2 body = original.e;
        Map tags;
        // An empty tag map becomes a fresh mutable map rather than going through r_2.k.
        if (original.f.isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            tags = r_2.k(original.f);
        }
        v_2.a_2 builder = original.d.d();
        builder.a("Content-Type","application/json; charset=utf-8");
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        v_2 headers = builder.d();
        Map immutableTags;
        // Empty tags share n_2.a; otherwise a wrapped copy is used, so later changes to tags do
        // not reach the new request.
        if (tags.isEmpty()) {
            immutableTags = n_2.a;
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
        }
        c0_2 rt = new c0_2(url, method, headers, body, immutableTags);
	    g0_2 response = chain.b(rt);

        Log.e("Test", "intercept: "+response.i.toString());

        return response;
    }
}
