/*
 * Supplies CardDetailsResultListener by taking the flow presenter contract from its provider,
 * passing it through the module's provideCardDetailsPresenter, and returning the same object under
 * the listener type.
 */
package com.obdavex.presenters.checkout.add;

import com.obdavex.presenters.checkout.cardDetails.CardDetailsResultListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardDetailsFactory implements Factory<CardDetailsResultListener> {
    private final CheckoutLinkCardFlowModule module;
    private final Provider<CheckoutLinkCardFlowPresenterContract> presenterProvider;

    public CardDetailsFactory(CheckoutLinkCardFlowModule module, Provider<CheckoutLinkCardFlowPresenterContract> provider) {
        this.module = module;
        this.presenterProvider = provider;
    }

    public static CardDetailsFactory create(CheckoutLinkCardFlowModule module, Provider<CheckoutLinkCardFlowPresenterContract> provider) {
        return new CardDetailsFactory(module, provider);
    }

    /**
     * A null presenter makes checkNotNull throw NullPointerException. Otherwise the very instance
     * given is returned, so this binding and the billing-address one share a presenter whenever
     * their providers hand back the same object.
     */
    public static CardDetailsResultListener provideCardDetails(CheckoutLinkCardFlowModule module, CheckoutLinkCardFlowPresenterContract presenter) {
        module.provideCardDetailsPresenter(presenter);
        return (CardDetailsResultListener) Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CardDetailsResultListener get() {
        // Each call asks the provider again; this factory keeps no instance between calls.
        return provideCardDetails(this.module, this.presenterProvider.get());
    }
}
