/*
 * Builds a new CardNotificationRouterImpl on each get from a Router and a
 * NotificationDetailsNavigator, each taken from its provider at call time. Its output type is the
 * one CardDataFactory accepts and turns into a CardNotificationRouter.
 */
package com.obdavex.presenters.notifications.details.presenter.card;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.notifications.details.NotificationDetailsNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardSourceFactory implements Factory<CardNotificationRouterImpl> {
    private final Provider<Router> routerProvider;

    private final Provider<NotificationDetailsNavigator> routingProvider;

    public CardSourceFactory(
            Provider<Router> routerProvider,
            Provider<NotificationDetailsNavigator> routingProvider) {
        this.routerProvider = routerProvider;
        this.routingProvider = routingProvider;
    }

    public static CardSourceFactory create(
            Provider<Router> routerProvider,
            Provider<NotificationDetailsNavigator> routingProvider) {
        return new CardSourceFactory(routerProvider, routingProvider);
    }

    @Override
    public CardNotificationRouterImpl get() {
        // The Router is requested before the navigator. Both go straight to the constructor
        // without checks, so a null from either provider is passed on unchanged.
        return new CardNotificationRouterImpl(
                routerProvider.get(),
                routingProvider.get());
    }
}
