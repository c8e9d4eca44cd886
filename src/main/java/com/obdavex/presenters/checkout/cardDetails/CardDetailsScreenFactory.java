/*
 * Offers the CheckoutCardDetailsRouter as a CardDetailsHost. get reads the router from
 * interactorProvider and passes it through provideRouter, which returns the same object cast to
 * the host type.
 */
package com.obdavex.presenters.checkout.cardDetails;

import com.obdavex.presenters.checkout.cardDetails.dependencies.CheckoutCardDetailsRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardDetailsScreenFactory implements Factory<CardDetailsHost> {
    private final CardDetailsModule module;

    private final Provider<CheckoutCardDetailsRouter> interactorProvider;

    public CardDetailsScreenFactory(CardDetailsModule module, Provider<CheckoutCardDetailsRouter> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public CardDetailsHost get() {
        return provideRouter(module, interactorProvider.get());
    }

    public static CardDetailsScreenFactory create(CardDetailsModule module, Provider<CheckoutCardDetailsRouter> interactorProvider) {
        return new CardDetailsScreenFactory(module, interactorProvider);
    }

    /**
     * CardDetailsModule.provideRouter sees the router first, including a null one, and its result
     * is discarded. checkNotNull then throws NullPointerException on null, and the cast throws
     * ClassCastException if the router is not a CardDetailsHost.
     */
    public static CardDetailsHost provideRouter(CardDetailsModule module, CheckoutCardDetailsRouter router) {
        module.provideRouter(router);
        Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
        return (CardDetailsHost) router;
    }
}
