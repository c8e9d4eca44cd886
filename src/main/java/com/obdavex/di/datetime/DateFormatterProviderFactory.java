/*
 * Supplies a DateFormatter by fetching a RelativeDateFormatter from its provider on each get() and
 * passing it through the binder's asDateFormatter, which returns it unchanged. The static
 * provideDateFormatter takes an Object and casts it, so an argument of the wrong type fails with
 * ClassCastException before the null check runs.
 */
package com.obdavex.di.datetime;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DateFormatterProviderFactory implements Factory<DateFormatter> {
    private final DateFormatterBinder module;
    private final Provider<RelativeDateFormatter> relativeDateFormatterProvider;

    public DateFormatterProviderFactory(DateFormatterBinder module,
                                        Provider<RelativeDateFormatter> relativeDateFormatterProvider) {
        this.module = module;
        this.relativeDateFormatterProvider = relativeDateFormatterProvider;
    }

    @Override
    public DateFormatter get() {
        return provideDateFormatter(module, relativeDateFormatterProvider.get());
    }

    public static DateFormatterProviderFactory create(DateFormatterBinder module,
                                                   Provider<RelativeDateFormatter> relativeDateFormatterProvider) {
        return new DateFormatterProviderFactory(module, relativeDateFormatterProvider);
    }

    public static DateFormatter provideDateFormatter(DateFormatterBinder instance,
                                                          Object relativeDateFormatter) {
        // The cast happens here because the parameter is declared as Object. A null passes the
        // cast, comes back unchanged from asDateFormatter, and then throws NullPointerException.
        return Preconditions.checkNotNull(
                instance.asDateFormatter((RelativeDateFormatter) relativeDateFormatter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
