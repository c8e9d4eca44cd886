/*
 * Dagger factory that supplies CddStep objects, each built from a PresenterDependencies and a
 * FinishStep that are looked up through the injected providers only when get() runs.
 */
package com.obdavex.presenters.verification.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CddStepFactory implements Factory<CddStep> {
    private final Provider<PresenterDependencies> contractProvider;
    private final Provider<FinishStep> routerProvider;

    public CddStepFactory(Provider<PresenterDependencies> provider, Provider<FinishStep> provider2) {
        this.contractProvider = provider;
        this.routerProvider = provider2;
    }

    public static CddStepFactory create(Provider<PresenterDependencies> provider, Provider<FinishStep> provider2) {
        return new CddStepFactory(provider, provider2);
    }

    @Override
    public CddStep get() {
        // The providers are queried on every call, dependencies first, and a new CddStep is
        // returned each time; nothing is cached in this factory.
        return new CddStep(this.contractProvider.get(), this.routerProvider.get());
    }
}
