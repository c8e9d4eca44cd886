/*
 * Binds OrderCardFlowContract.Router to the concrete OrderCardFlowRouter: get() takes a router
 * from its provider, and provideRouter passes it to OrderCardModule.provideRouter, null-checks it
 * and returns that same object as the contract type.
 */
package com.obdavex.presenters.orderCard;

import com.obdavex.presenters.orderCard.navigation.OrderCardFlowRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderCardFlowRouterFactory implements Factory<OrderCardFlowContract.Router> {
    private final OrderCardModule module;
    private final Provider<OrderCardFlowRouter> routerProvider;

    public OrderCardFlowRouterFactory(
            OrderCardModule module,
            Provider<OrderCardFlowRouter> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    @Override
    public OrderCardFlowContract.Router get() {
        return provideRouter(module, routerProvider.get());
    }

    public static OrderCardFlowRouterFactory create(
            OrderCardModule module,
            Provider<OrderCardFlowRouter> routerProvider) {
        return new OrderCardFlowRouterFactory(module, routerProvider);
    }

    /**
     * Usable without the factory when a router is already at hand; a null router fails after the
     * module call, and a router not implementing the contract fails at the cast.
     */
    public static OrderCardFlowContract.Router provideRouter(OrderCardModule module, OrderCardFlowRouter router) {
        module.provideRouter(router);
        Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
        return (OrderCardFlowContract.Router) router;
    }
}
