/*
 * Exposes a ForceUpdateRouterImpl as ForceUpdateRouter: get takes the implementation from its
 * provider, lets ForceUpdateModule.provideRouter see it, and returns the same object through the
 * interface type.
 */
package com.obdavex.presenters.serviceState.forceUpdate;

import com.obdavex.presenters.serviceState.forceUpdate.router.ForceUpdateRouterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideNavigatorFactory implements Factory<ForceUpdateRouter> {
    private final ForceUpdateModule module;

    private final Provider<ForceUpdateRouterImpl> routerProvider;

    public ProvideNavigatorFactory(ForceUpdateModule module,
            Provider<ForceUpdateRouterImpl> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    public static ProvideNavigatorFactory create(ForceUpdateModule module,
            Provider<ForceUpdateRouterImpl> routerProvider) {
        return new ProvideNavigatorFactory(module, routerProvider);
    }

    /**
     * The return value of provideRouter is not used. The null check runs after that call, so a
     * null router reaches the module and then fails here with a NullPointerException.
     */
    public static ForceUpdateRouter proxyProvideNavigator(ForceUpdateModule instance,
            ForceUpdateRouterImpl router) {
        instance.provideRouter(router);
        Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
        return (ForceUpdateRouter) router;
    }

    @Override
    public ForceUpdateRouter get() {
        return proxyProvideNavigator(module, routerProvider.get());
    }
}
