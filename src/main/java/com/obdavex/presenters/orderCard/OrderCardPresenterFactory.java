/*
 * Turns an OrderCardFlowPresenterContract into an OrderCardPresenter binding, so one presenter
 * object serves under both types. get() resolves the contract from its provider, and
 * providePresenter passes it to OrderCardModule.providePresenter, null-checks it, then downcasts
 * it.
 */
package com.obdavex.presenters.orderCard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderCardPresenterFactory implements Factory<OrderCardPresenter> {
    private final OrderCardModule module;
    private final Provider<OrderCardFlowPresenterContract> presenterProvider;

    public OrderCardPresenterFactory(
            OrderCardModule module,
            Provider<OrderCardFlowPresenterContract> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public OrderCardPresenter get() {
        return providePresenter(module, presenterProvider.get());
    }

    public static OrderCardPresenterFactory create(
            OrderCardModule module,
            Provider<OrderCardFlowPresenterContract> presenterProvider) {
        return new OrderCardPresenterFactory(module, presenterProvider);
    }

    public static OrderCardPresenter providePresenter(OrderCardModule module, OrderCardFlowPresenterContract presenter) {
        module.providePresenter(presenter);
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        // Downcast from the contract to OrderCardPresenter; it throws ClassCastException if the
        // supplied object does not also implement OrderCardPresenter.
        return (OrderCardPresenter) presenter;
    }
}
