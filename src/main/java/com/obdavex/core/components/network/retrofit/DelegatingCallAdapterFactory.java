/*
 * Base for Retrofit call-adapter factories that wrap another factory, which subclasses in this
 * package reach through getDelegate().
 */
package com.obdavex.core.components.network.retrofit;

import retrofit2.CallAdapter;

public abstract class DelegatingCallAdapterFactory extends CallAdapter.Factory {

    private CallAdapter.Factory delegate;

    DelegatingCallAdapterFactory(CallAdapter.Factory delegate) {
        this.delegate = delegate;
    }

    CallAdapter.Factory getDelegate() {
        return delegate;
    }
}
