package com.obdavex.core.components.network.plugins.error;

import dagger.internal.Factory;

public final class RetrofitFactory2 implements Factory<ErrorHandlingPlugin> {

    /**
     * The factory holds no state, so one shared instance is enough. Each get() still creates a new
     * ErrorHandlingPlugin.
     */
    private static final RetrofitFactory2 INSTANCE = new RetrofitFactory2();

    public static RetrofitFactory2 create() {
        return INSTANCE;
    }

    @Override
    public ErrorHandlingPlugin get() {
        return new ErrorHandlingPlugin();
    }
}
