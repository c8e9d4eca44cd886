/*
 * Dagger factory for DefaultInterceptor; the shared factory instance holds no state and creates a
 * new interceptor on each get().
 */
package com.obdavex.core.components.network.providers;

import dagger.internal.Factory;

public final class DefaultInterceptorFactory implements Factory<DefaultInterceptor> {

    private static final DefaultInterceptorFactory INSTANCE = new DefaultInterceptorFactory();

    public static DefaultInterceptorFactory create() {
        return INSTANCE;
    }

    @Override
    public DefaultInterceptor get() {
        return new DefaultInterceptor();
    }
}
