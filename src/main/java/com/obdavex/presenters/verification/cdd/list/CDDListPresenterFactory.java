/*
 * Builds a CDDListPresenter on demand from four providers: a CddChecklistUseCase, a CDDListResult,
 * a CDDListRouter and a ValidatorFactory. Each get call asks every provider once and passes the
 * four values to the presenter constructor in that fixed order. Nothing is cached here, so each
 * call yields a new presenter.
 */
package com.obdavex.presenters.verification.cdd.list;

import com.obdavex.account.factory.CddChecklistUseCase;
import com.obdavex.domain.validation.factory.ValidatorFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CDDListPresenterFactory implements Factory<CDDListPresenter> {
    private final Provider<CddChecklistUseCase> documentsInteractorProvider;

    private final Provider<CDDListResult> interactorProvider;

    private final Provider<CDDListRouter> routerProvider;

    private final Provider<ValidatorFactory> validatorFactoryProvider;

    public CDDListPresenterFactory(Provider<CddChecklistUseCase> documentsInteractorProvider,
                                   Provider<CDDListResult> interactorProvider,
                                   Provider<CDDListRouter> routerProvider,
                                   Provider<ValidatorFactory> validatorFactoryProvider) {
        this.documentsInteractorProvider = documentsInteractorProvider;
        this.interactorProvider = interactorProvider;
        this.routerProvider = routerProvider;
        this.validatorFactoryProvider = validatorFactoryProvider;
    }

    /**
     * Static creation path that matches the constructor; the four providers stay unresolved until
     * get is called.
     */
    public static CDDListPresenterFactory create(Provider<CddChecklistUseCase> documentsInteractorProvider, Provider<CDDListResult> interactorProvider, Provider<CDDListRouter> routerProvider, Provider<ValidatorFactory> validatorFactoryProvider) {
        return new CDDListPresenterFactory(documentsInteractorProvider, interactorProvider, routerProvider, validatorFactoryProvider);
    }

    @Override
    public CDDListPresenter get() {
        // Argument order has to match the CDDListPresenter constructor's parameter order.
        return new CDDListPresenter(documentsInteractorProvider.get(), interactorProvider.get(), routerProvider.get(), validatorFactoryProvider.get());
    }
}
