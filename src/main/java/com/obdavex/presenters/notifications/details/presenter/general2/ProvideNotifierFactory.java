/*
 * Supplies a NotificationDetailsRouter by passing a NotificationDetailsRouterImpl from its
 * provider through NotificationDetailsModule.provideRouter. It returns that implementation
 * instance cast to the router interface, which is the type DetailsPresenterFactory needs for its
 * first argument.
 */
package com.obdavex.presenters.notifications.details.presenter.general2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideNotifierFactory implements Factory<NotificationDetailsRouter> {
    private final NotificationDetailsModule module;

    private final Provider<NotificationDetailsRouterImpl> coordinatorProvider;

    public ProvideNotifierFactory(
            NotificationDetailsModule module,
            Provider<NotificationDetailsRouterImpl> coordinatorProvider) {
        this.module = module;
        this.coordinatorProvider = coordinatorProvider;
    }

    public static ProvideNotifierFactory create(
            NotificationDetailsModule module,
            Provider<NotificationDetailsRouterImpl> coordinatorProvider) {
        return new ProvideNotifierFactory(module, coordinatorProvider);
    }

    public static NotificationDetailsRouter provide(
            NotificationDetailsModule module, NotificationDetailsRouterImpl coordinator) {

        // Runs before the null check, so a null coordinator reaches provideRouter first. The
        // router returned is coordinator, not a value from this call.
        module.provideRouter(coordinator);
        // Throws NullPointerException with this message when coordinator is null.
        Preconditions.checkNotNull(coordinator, "Cannot return null from a non-@Nullable @Provides method");
        return (NotificationDetailsRouter) coordinator;
    }

    @Override
    public NotificationDetailsRouter get() {
        return provide(module, coordinatorProvider.get());
    }
}
