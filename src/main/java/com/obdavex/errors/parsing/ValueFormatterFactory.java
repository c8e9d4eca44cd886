/*
 * create() always returns the same stateless factory. get() builds a new ServiceStateErrorParser,
 * which needs no dependencies, each time it is called.
 */
package com.obdavex.errors.parsing;

import dagger.internal.Factory;

public final class ValueFormatterFactory implements Factory<ServiceStateErrorParser> {
    private static final ValueFormatterFactory INSTANCE = new ValueFormatterFactory();

    public static ValueFormatterFactory create() {
        return INSTANCE;
    }

    @Override // javax.inject.Provider
    public ServiceStateErrorParser get() {
        return new ServiceStateErrorParser();
    }
}
