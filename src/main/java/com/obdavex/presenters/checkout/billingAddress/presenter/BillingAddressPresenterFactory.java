/*
 * Builds a new BillingAddressPresenter from three providers each time get is called. The
 * constructor only stores the providers, and create is a static shortcut to that constructor.
 */
package com.obdavex.presenters.checkout.billingAddress.presenter;

import com.obdavex.presenters.verification.address.AddressEditFlowContract;
import com.obdavex.profile.domain.ProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingAddressPresenterFactory implements Factory<BillingAddressPresenter> {
    private final Provider<ProfileUseCase> interactorProvider;

    private final Provider<AddressEditFlowContract.Router> routerProvider;

    private final Provider<AddressResultListener> viewProvider;

    public BillingAddressPresenterFactory(Provider<ProfileUseCase> interactorProvider, Provider<AddressEditFlowContract.Router> routerProvider, Provider<AddressResultListener> viewProvider) {
        this.interactorProvider = interactorProvider;
        this.routerProvider = routerProvider;
        this.viewProvider = viewProvider;
    }

    /**
     * Each call asks every provider again, in the order interactor, router, view, and passes the
     * results straight to the presenter constructor. Whether instances are shared between calls
     * depends on how those providers are bound.
     */
    @Override
    public BillingAddressPresenter get() {
        return new BillingAddressPresenter(interactorProvider.get(), routerProvider.get(), viewProvider.get());
    }

    public static BillingAddressPresenterFactory create(Provider<ProfileUseCase> interactorProvider, Provider<AddressEditFlowContract.Router> routerProvider, Provider<AddressResultListener> viewProvider) {
        return new BillingAddressPresenterFactory(interactorProvider, routerProvider, viewProvider);
    }
}
