/*
 * Dagger factory that builds a new ThreeDsWebClient on each get(), giving it a
 * ThreeDsResultListener resolved from the injected provider at that moment. create() and the
 * constructor behave the same.
 */
package com.obdavex.presenters.factories;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<ThreeDsWebClient> {
    private final Provider<ThreeDsResultListener> provider;

    public PresenterFactory(Provider<ThreeDsResultListener> provider) {
        this.provider = provider;
    }

    public static PresenterFactory create(Provider<ThreeDsResultListener> provider) {
        return new PresenterFactory(provider);
    }

    @Override
    public ThreeDsWebClient get() {
        return new ThreeDsWebClient(provider.get());
    }
}
