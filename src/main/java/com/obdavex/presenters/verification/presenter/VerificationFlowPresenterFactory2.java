package com.obdavex.presenters.verification.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() yields a fresh CddStep and pulls both dependencies anew from their providers.
 */
public final class VerificationFlowPresenterFactory2 implements Factory<CddStep> {
    private final Provider<PresenterDependencies> contractProvider;
    private final Provider<FinishStep> routerProvider;

    public VerificationFlowPresenterFactory2(Provider<PresenterDependencies> provider, Provider<FinishStep> provider2) {
        this.contractProvider = provider;
        this.routerProvider = provider2;
    }

    public static VerificationFlowPresenterFactory2 create(Provider<PresenterDependencies> provider, Provider<FinishStep> provider2) {
        return new VerificationFlowPresenterFactory2(provider, provider2);
    }

    @Override
    public CddStep get() {
        // The FinishStep held in routerProvider is passed second, after the PresenterDependencies.
        return new CddStep(this.contractProvider.get(), this.routerProvider.get());
    }
}
