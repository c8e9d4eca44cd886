/*
 * Constructs a new RelativeDateFormatter on every get() from the current Context and LocaleSource,
 * with no module involved. Each construction rebuilds the shared static formatters and adds
 * another change subscription, so every call carries that cost.
 */
package com.obdavex.di.datetime;

import android.content.Context;

import com.obdavex.core.ledger.LocaleSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RelativeDateFormatterFactory implements Factory<RelativeDateFormatter> {
    private final Provider<Context> contextProvider;
    private final Provider<LocaleSource> localeSourceProvider;

    public RelativeDateFormatterFactory(Provider<Context> contextProvider,
                                        Provider<LocaleSource> localeSourceProvider) {
        this.contextProvider = contextProvider;
        this.localeSourceProvider = localeSourceProvider;
    }

    @Override
    public RelativeDateFormatter get() {
        // Both providers are queried again on each call.
        return new RelativeDateFormatter(contextProvider.get(), localeSourceProvider.get());
    }

    public static RelativeDateFormatterFactory create(Provider<Context> contextProvider,
                                                      Provider<LocaleSource> localeSourceProvider) {
        return new RelativeDateFormatterFactory(contextProvider, localeSourceProvider);
    }
}
