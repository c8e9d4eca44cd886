/*
 * Supplies TopUpFailureNavigator for the amount-entry module by resolving a TopUpFailureRouter,
 * passing it to the module's provideErrorRouter, and returning that router cast to the navigator
 * type.
 */
package com.obdavex.presenters.checkout.amount;

import com.obdavex.presenters.nfc.TopUpFailureNavigator;
import com.obdavex.presenters.nfc.TopUpFailureRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AmountCallbackFactory implements Factory<TopUpFailureNavigator> {
    private final CheckoutAmountEnterModule module;
    private final Provider<TopUpFailureRouter> callbackProvider;

    public AmountCallbackFactory(CheckoutAmountEnterModule module, Provider<TopUpFailureRouter> provider) {
        this.module = module;
        this.callbackProvider = provider;
    }

    public static AmountCallbackFactory create(CheckoutAmountEnterModule module, Provider<TopUpFailureRouter> provider) {
        return new AmountCallbackFactory(module, provider);
    }

    /**
     * Returns the router argument, not the module's result. A null router makes checkNotNull throw
     * NullPointerException, and the cast requires TopUpFailureRouter to be a
     * TopUpFailureNavigator.
     */
    public static TopUpFailureNavigator provideCallback(CheckoutAmountEnterModule module, TopUpFailureRouter router) {
        module.provideErrorRouter(router);
        return (TopUpFailureNavigator) Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TopUpFailureNavigator get() {
        // The router is re-resolved on each call.
        return provideCallback(this.module, this.callbackProvider.get());
    }
}
