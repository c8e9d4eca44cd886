/*
 * Dagger factory for the CheckoutCardsService binding. Each get call obtains a
 * CheckoutCardsServiceImpl and an AppSessionManager from their providers and passes both to the
 * module's provideCheckoutService. It then hands back the same handler object it was given,
 * checked for null.
 */
package com.obdavex.services.checkout;

import com.obdavex.di4.AppSessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutHandlerFactory implements Factory<CheckoutCardsService> {
    private final CheckoutModule module;

    private final Provider<CheckoutCardsServiceImpl> handlerProvider;

    private final Provider<AppSessionManager> dependencyProvider;

    public CheckoutHandlerFactory(CheckoutModule module,
            Provider<CheckoutCardsServiceImpl> handlerProvider,
            Provider<AppSessionManager> dependencyProvider) {
        this.module = module;
        this.handlerProvider = handlerProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public CheckoutCardsService get() {
        return provideCheckoutHandler(module, handlerProvider.get(), dependencyProvider.get());
    }

    public static CheckoutHandlerFactory create(CheckoutModule module,
            Provider<CheckoutCardsServiceImpl> handlerProvider,
            Provider<AppSessionManager> dependencyProvider) {
        return new CheckoutHandlerFactory(module, handlerProvider, dependencyProvider);
    }

    public static CheckoutCardsService provideCheckoutHandler(CheckoutModule instance,
            CheckoutCardsServiceImpl handler, AppSessionManager dependency) {
        // Callers receive the handler argument itself, so this module call matters only for any
        // effect it has on the objects passed in.
        instance.provideCheckoutService(handler, dependency);
        return Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    }
}
