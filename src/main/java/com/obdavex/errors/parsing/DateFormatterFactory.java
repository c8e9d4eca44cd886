/*
 * create() returns one shared factory. Each get() builds a new CriticalUpdatesErrorParser, which
 * needs no dependencies and is one of the types FormattingModuleProvidesFactory takes.
 */
package com.obdavex.errors.parsing;

import dagger.internal.Factory;

public final class DateFormatterFactory implements Factory<CriticalUpdatesErrorParser> {
    private static final DateFormatterFactory INSTANCE = new DateFormatterFactory();

    public static DateFormatterFactory create() {
        return INSTANCE;
    }

    @Override
    public CriticalUpdatesErrorParser get() {
        return new CriticalUpdatesErrorParser();
    }
}
