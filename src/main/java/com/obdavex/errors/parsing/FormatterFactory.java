/*
 * create() returns a single shared factory. get() builds a new RetryLaterErrorChain, which has no
 * dependencies, every time it is called.
 */
package com.obdavex.errors.parsing;

import dagger.internal.Factory;

public final class FormatterFactory implements Factory<RetryLaterErrorChain> {
    private static final FormatterFactory INSTANCE = new FormatterFactory();

    public static FormatterFactory create() {
        return INSTANCE;
    }

    @Override
    public RetryLaterErrorChain get() {
        return new RetryLaterErrorChain();
    }
}
