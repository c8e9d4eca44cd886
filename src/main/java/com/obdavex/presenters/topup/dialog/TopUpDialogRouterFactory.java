/*
 * Supplies the TopUpFromRouter binding from a TopUpFromRouterImpl, the same impl type that
 * CheckoutAddRouterBuilderFactory exposes as TopUpRouter.ResultListener. get() fetches the impl,
 * passes it to the module's provideTopUpRouter, and returns that object cast to TopUpFromRouter.
 */
package com.obdavex.presenters.topup.dialog;

import com.obdavex.presenters.topup.dialog.factory.TopUpFromRouterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopUpDialogRouterFactory implements Factory<TopUpFromRouter> {

    private final TopUpFromDialogModule module;
    private final Provider<TopUpFromRouterImpl> routerImpl;

    public TopUpDialogRouterFactory(TopUpFromDialogModule module, Provider<TopUpFromRouterImpl> routerImpl) {
        this.module = module;
        this.routerImpl = routerImpl;
    }

    @Override
    public TopUpFromRouter get() {
        return provideRouter(module, routerImpl.get());
    }

    /**
     * Whether both bindings share one instance depends on how the provider is scoped. This method
     * only null-checks and returns what it received.
     */
    public static TopUpFromRouter provideRouter(TopUpFromDialogModule instance, TopUpFromRouterImpl routerImpl) {
        instance.provideTopUpRouter(routerImpl);
        Preconditions.checkNotNull(routerImpl, "Cannot return null from a non-@Nullable @Provides method");
        return (TopUpFromRouter) routerImpl;
    }

    public static TopUpDialogRouterFactory create(TopUpFromDialogModule module, Provider<TopUpFromRouterImpl> routerImpl) {
        return new TopUpDialogRouterFactory(module, routerImpl);
    }
}
