package com.ralverix.app.data.rest;

import app.helpers.PreferenceStore;

import gf.a_2;

/**
 * Each get() builds a new interceptor and fetches the PreferenceStore from tinyDBProvider at that
 * moment.
 */
public final class BasicAuthInterceptor_Factory implements a_2<BasicAuthInterceptor> {
    private final a_2<PreferenceStore> tinyDBProvider;

    public BasicAuthInterceptor_Factory(a_2<PreferenceStore> tinyDBProvider) {
        this.tinyDBProvider = tinyDBProvider;
    }

    @Override
    public BasicAuthInterceptor get() {
        return newBasicAuthInterceptor(tinyDBProvider.get());
    }

    public static BasicAuthInterceptor_Factory create(a_2<PreferenceStore> tinyDBProvider) {
        return new BasicAuthInterceptor_Factory(tinyDBProvider);
    }

    /**
     * Builds an interceptor directly, without a provider.
     */
    public static BasicAuthInterceptor newBasicAuthInterceptor(PreferenceStore tinyDB) {
        return new BasicAuthInterceptor(tinyDB);
    }
}
