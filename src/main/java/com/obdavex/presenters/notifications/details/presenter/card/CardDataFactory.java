/*
 * Supplies a CardNotificationRouter by taking a CardNotificationRouterImpl from its provider and
 * passing it through the module's provideRouter. The object returned is the implementation
 * instance itself, cast to the router interface after a null check. A new instance comes back only
 * if the provider creates one per call.
 */
package com.obdavex.presenters.notifications.details.presenter.card;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardDataFactory implements Factory<CardNotificationRouter> {
    private final CardNotificationModule module;

    private final Provider<CardNotificationRouterImpl> sourceProvider;

    public CardDataFactory(
            CardNotificationModule module,
            Provider<CardNotificationRouterImpl> sourceProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
    }

    public static CardDataFactory create(
            CardNotificationModule module,
            Provider<CardNotificationRouterImpl> sourceProvider) {
        return new CardDataFactory(module, sourceProvider);
    }

    public static CardNotificationRouter provide(
            CardNotificationModule module, CardNotificationRouterImpl source) {

        // Runs before the null check, so provideRouter sees a null source if the provider yields
        // one. The router returned is source, not a value from this call.
        module.provideRouter(source);
        Preconditions.checkNotNull(source, "Cannot return null from a non-@Nullable @Provides method");
        return (CardNotificationRouter) source;
    }

    @Override
    public CardNotificationRouter get() {
        return provide(module, sourceProvider.get());
    }
}
