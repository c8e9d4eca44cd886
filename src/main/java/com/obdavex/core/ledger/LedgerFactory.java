/*
 * Creates a new SystemLocaleSource from the BaseApplication each time get() is called. The
 * application is fetched from its provider at that moment, not when the factory is built.
 */
package com.obdavex.core.ledger;

import com.obdavex.BaseApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LedgerFactory implements Factory<SystemLocaleSource> {
    private final Provider<BaseApplication> application;

    public LedgerFactory(Provider<BaseApplication> provider) {
        this.application = provider;
    }

    public static LedgerFactory create(Provider<BaseApplication> provider) {
        return new LedgerFactory(provider);
    }

    @Override
    public SystemLocaleSource get() {
        return new SystemLocaleSource(this.application.get());
    }
}
