/*
 * Dagger factory for ErrorHandlingPlugin, which has no dependencies.
 */
package com.obdavex.core.components.network.plugins.error;

import dagger.internal.Factory;

public final class ErrorHandlingPlugin_Factory implements Factory<ErrorHandlingPlugin> {

    /**
     * A single shared factory instance is enough since it holds no state, yet get() still creates
     * a new plugin each time.
     */
    private static final ErrorHandlingPlugin_Factory INSTANCE = new ErrorHandlingPlugin_Factory();

    public static ErrorHandlingPlugin_Factory create() {
        return INSTANCE;
    }

    @Override
    public ErrorHandlingPlugin get() {
        return new ErrorHandlingPlugin();
    }
}
