/*
 * Provider that builds a BasicAuthInterceptor from a Provider of PreferenceStore. get asks the
 * store provider on every call and returns a new interceptor each time, with no caching. The
 * static methods create and newBasicAuthInterceptor build the factory or the interceptor directly.
 */
package com.ralverix.app.data.rest;

import app.helpers.PreferenceStore;

import javax.inject.Provider;

public final class BasicAuthInterceptor_Factory implements Provider<BasicAuthInterceptor> {
    private final Provider<PreferenceStore> tinyDBProvider;

    public BasicAuthInterceptor_Factory(Provider<PreferenceStore> tinyDBProvider) {
        this.tinyDBProvider = tinyDBProvider;
    }

    @Override
    public BasicAuthInterceptor get() {
        return newBasicAuthInterceptor(tinyDBProvider.get());
    }

    public static BasicAuthInterceptor_Factory create(Provider<PreferenceStore> tinyDBProvider) {
        return new BasicAuthInterceptor_Factory(tinyDBProvider);
    }

    public static BasicAuthInterceptor newBasicAuthInterceptor(PreferenceStore tinyDB) {
        return new BasicAuthInterceptor(tinyDB);
    }
}
