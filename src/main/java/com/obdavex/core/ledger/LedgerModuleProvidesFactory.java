/*
 * Binds LocaleSource to a SystemLocaleSource. get() fetches one from its provider and passes it,
 * with the held LocaleModule, to the static provideLedgerStore.
 */
package com.obdavex.core.ledger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LedgerModuleProvidesFactory implements Factory<LocaleSource> {
    private final LocaleModule module;
    private final Provider<SystemLocaleSource> systemLocaleSourceProvider;

    public LedgerModuleProvidesFactory(LocaleModule localeModule, Provider<SystemLocaleSource> provider) {
        this.module = localeModule;
        this.systemLocaleSourceProvider = provider;
    }

    public static LedgerModuleProvidesFactory create(LocaleModule localeModule, Provider<SystemLocaleSource> provider) {
        return new LedgerModuleProvidesFactory(localeModule, provider);
    }

    public static LocaleSource provideLedgerStore(LocaleModule localeModule, SystemLocaleSource systemLocaleSource) {
        // The module call's return value is discarded. The result is the passed SystemLocaleSource
        // itself, cast to LocaleSource. A null argument reaches provideLocaleSource before
        // checkNotNull throws its NullPointerException.
        localeModule.provideLocaleSource(systemLocaleSource);
        Preconditions.checkNotNull(systemLocaleSource, "Cannot return null from a non-@Nullable @Provides method");
        return (LocaleSource) systemLocaleSource;
    }

    @Override
    public LocaleSource get() {
        return provideLedgerStore(this.module, this.systemLocaleSourceProvider.get());
    }
}
