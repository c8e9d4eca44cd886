/*
 * create() returns one shared factory instance. Each get() returns a new SelfErrorParser, which is
 * built without any dependencies.
 */
package com.obdavex.errors.parsing;

import dagger.internal.Factory;

public final class NumberFormatterFactory implements Factory<SelfErrorParser> {
    private static final NumberFormatterFactory INSTANCE = new NumberFormatterFactory();

    public static NumberFormatterFactory create() {
        return INSTANCE;
    }

    @Override
    public SelfErrorParser get() {
        return new SelfErrorParser();
    }
}
