/*
 * Supplies the AddressResultListener binding by resolving the link-card flow presenter contract
 * from its provider, handing it to the module's provideBillingAddressPresenter hook, and returning
 * that same presenter under the listener type.
 */
package com.obdavex.presenters.checkout.add;

import com.obdavex.presenters.checkout.billingAddress.presenter.AddressResultListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingAddressPresenterFactory implements Factory<AddressResultListener> {
    private final CheckoutLinkCardFlowModule module;
    private final Provider<CheckoutLinkCardFlowPresenterContract> presenterProvider;

    public BillingAddressPresenterFactory(CheckoutLinkCardFlowModule module, Provider<CheckoutLinkCardFlowPresenterContract> provider) {
        this.module = module;
        this.presenterProvider = provider;
    }

    public static BillingAddressPresenterFactory create(CheckoutLinkCardFlowModule module, Provider<CheckoutLinkCardFlowPresenterContract> provider) {
        return new BillingAddressPresenterFactory(module, provider);
    }

    public static AddressResultListener provideBillingAddressPresenter(CheckoutLinkCardFlowModule module, CheckoutLinkCardFlowPresenterContract presenter) {
        module.provideBillingAddressPresenter(presenter);
        return (AddressResultListener) Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AddressResultListener get() {
        return provideBillingAddressPresenter(this.module, this.presenterProvider.get());
    }
}
