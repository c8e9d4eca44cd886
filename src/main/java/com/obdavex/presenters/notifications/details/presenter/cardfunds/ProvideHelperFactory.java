/*
 * Supplies the NotificationDetailsRouter binding by passing a CompositeRouter from its provider
 * through the module's provideRouter method. get resolves the router and delegates to the static
 * provideHelper, which callers can also use directly with a module and a router.
 */
package com.obdavex.presenters.notifications.details.presenter.cardfunds;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideHelperFactory implements Factory<NotificationDetailsRouter> {
    private final FundsDetailsModule module;
    private final Provider<CompositeRouter> routerProvider;

    public ProvideHelperFactory(FundsDetailsModule module, Provider<CompositeRouter> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    @Override
    public NotificationDetailsRouter get() {
        // The router is resolved on every call, so whether calls share one router is up to the
        // provider.
        return provideHelper(module, routerProvider.get());
    }

    public static ProvideHelperFactory create(FundsDetailsModule module, Provider<CompositeRouter> routerProvider) {
        return new ProvideHelperFactory(module, routerProvider);
    }

    /**
     * The value returned by the module call is not used. The object handed back is the router
     * passed in, checked for null (NullPointerException with the shown message) and then cast to
     * NotificationDetailsRouter.
     */
    public static NotificationDetailsRouter provideHelper(FundsDetailsModule instance, CompositeRouter routerProvider) {
        instance.provideRouter(routerProvider);
        Preconditions.checkNotNull(routerProvider, "Cannot return null from a non-@Nullable @Provides method");
        return (NotificationDetailsRouter) routerProvider;
    }
}
