/*
 * Exposes an ErrorRouter as the ConfirmationErrorHandler binding for the confirmation module:
 * get() resolves the router, hands it to the module's provideRouter, and returns that same router
 * cast to the handler type.
 */
package com.obdavex.presenters.checkout.amount;

import com.obdavex.presenters.checkout.amount.confirmation.ErrorRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AmountRouterBindingFactory implements Factory<ConfirmationErrorHandler> {
    private final TopUpWithExternalCardAmountConfirmationModule module;
    private final Provider<ErrorRouter> routerProvider;

    public AmountRouterBindingFactory(TopUpWithExternalCardAmountConfirmationModule module, Provider<ErrorRouter> provider) {
        this.module = module;
        this.routerProvider = provider;
    }

    public static AmountRouterBindingFactory create(TopUpWithExternalCardAmountConfirmationModule module, Provider<ErrorRouter> provider) {
        return new AmountRouterBindingFactory(module, provider);
    }

    public static ConfirmationErrorHandler provideRouter(TopUpWithExternalCardAmountConfirmationModule module, ErrorRouter router) {
        module.provideRouter(router);
        return (ConfirmationErrorHandler) Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ConfirmationErrorHandler get() {
        // Nothing is cached here; each call resolves a router.
        return provideRouter(module, routerProvider.get());
    }
}
