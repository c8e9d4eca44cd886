/*
 * Binds a ConfirmRouter to TopUpWithExternalCardRouter for the amount module: get() takes the
 * router from its provider, passes it to the module's provideRouter, and returns the same instance
 * under the interface type.
 */
package com.obdavex.presenters.checkout.amount;

import com.obdavex.presenters.checkout.amount.confirmation.ConfirmRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AmountScreenBindingFactory implements Factory<TopUpWithExternalCardRouter> {
    private final TopUpWithExternalCardAmountModule module;
    private final Provider<ConfirmRouter> screenProvider;

    public AmountScreenBindingFactory(TopUpWithExternalCardAmountModule module, Provider<ConfirmRouter> provider) {
        this.module = module;
        this.screenProvider = provider;
    }

    public static AmountScreenBindingFactory create(TopUpWithExternalCardAmountModule module, Provider<ConfirmRouter> provider) {
        return new AmountScreenBindingFactory(module, provider);
    }

    /**
     * Returns the router argument rather than the module's result. A null router makes
     * checkNotNull throw NullPointerException, and the cast needs ConfirmRouter to implement
     * TopUpWithExternalCardRouter.
     */
    public static TopUpWithExternalCardRouter provideScreen(TopUpWithExternalCardAmountModule module, ConfirmRouter router) {
        module.provideRouter(router);
        return (TopUpWithExternalCardRouter) Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TopUpWithExternalCardRouter get() {
        // Each call asks the provider anew.
        return provideScreen(this.module, this.screenProvider.get());
    }
}
