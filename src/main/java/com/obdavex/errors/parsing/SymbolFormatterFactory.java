/*
 * create() returns one shared instance. get() builds a new DefaultErrorParser, the last argument
 * FormattingModuleProvidesFactory passes to createParser, on each call.
 */
package com.obdavex.errors.parsing;

import dagger.internal.Factory;

public final class SymbolFormatterFactory implements Factory<DefaultErrorParser> {
    private static final SymbolFormatterFactory INSTANCE = new SymbolFormatterFactory();

    public static SymbolFormatterFactory create() {
        return INSTANCE;
    }

    @Override
    public DefaultErrorParser get() {
        return new DefaultErrorParser();
    }
}
