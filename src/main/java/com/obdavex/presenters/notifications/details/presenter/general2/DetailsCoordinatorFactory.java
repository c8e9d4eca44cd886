/*
 * Builds a new NotificationDetailsRouterImpl on each get from a Router and a
 * NotificationDetailsNavigator, both read from their providers at call time.
 * ProvideNotifierFactory in this package accepts this type and exposes it as a
 * NotificationDetailsRouter.
 */
package com.obdavex.presenters.notifications.details.presenter.general2;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.notifications.details.NotificationDetailsNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsCoordinatorFactory implements Factory<NotificationDetailsRouterImpl> {
    private final Provider<Router> routerProvider;

    private final Provider<NotificationDetailsNavigator> routingProvider;

    public DetailsCoordinatorFactory(
            Provider<Router> routerProvider,
            Provider<NotificationDetailsNavigator> routingProvider) {
        this.routerProvider = routerProvider;
        this.routingProvider = routingProvider;
    }

    public static DetailsCoordinatorFactory create(
            Provider<Router> routerProvider,
            Provider<NotificationDetailsNavigator> routingProvider) {
        return new DetailsCoordinatorFactory(routerProvider, routingProvider);
    }

    @Override
    public NotificationDetailsRouterImpl get() {
        // The Router is requested before the navigator. Both are passed unchecked, so a null from
        // either provider goes straight into the constructor.
        return new NotificationDetailsRouterImpl(
                routerProvider.get(),
                routingProvider.get());
    }
}
