/*
 * create() always returns the same stateless instance. get() constructs a fresh HttpErrorChain
 * with no arguments on each call.
 */
package com.obdavex.errors.parsing;

import dagger.internal.Factory;

public final class PercentFormatterFactory implements Factory<HttpErrorChain> {
    private static final PercentFormatterFactory INSTANCE = new PercentFormatterFactory();

    public static PercentFormatterFactory create() {
        return INSTANCE;
    }

    @Override
    public HttpErrorChain get() {
        return new HttpErrorChain();
    }
}
