/*
 * Supplies OrderCardFlowArgs to Dagger by passing a LifecycleComponent to
 * OrderCardModule.provideLifecyclePresenter. get() fetches the component on each call and
 * delegates to the static helper.
 */
package com.obdavex.presenters.orderCard;

import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.presenters.orderCard.presenter.OrderCardFlowArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LifecyclePresenterFactory implements Factory<OrderCardFlowArgs> {
    private final OrderCardModule module;
    private final Provider<LifecycleComponent> lifecycleProvider;

    public LifecyclePresenterFactory(
            OrderCardModule module,
            Provider<LifecycleComponent> lifecycleProvider) {
        this.module = module;
        this.lifecycleProvider = lifecycleProvider;
    }

    @Override
    public OrderCardFlowArgs get() {
        return provideLifecyclePresenter(module, lifecycleProvider.get());
    }

    public static LifecyclePresenterFactory create(
            OrderCardModule module,
            Provider<LifecycleComponent> lifecycleProvider) {
        return new LifecyclePresenterFactory(module, lifecycleProvider);
    }

    public static OrderCardFlowArgs provideLifecyclePresenter(OrderCardModule module, LifecycleComponent component) {
        // Unlike the other factories in this package, the module's return value is the result
        // here, so the module decides what args are built from the component.
        OrderCardFlowArgs args = module.provideLifecyclePresenter(component);
        // A null from the module becomes a NullPointerException here instead of reaching the
        // caller.
        Preconditions.checkNotNull(args, "Cannot return null from a non-@Nullable @Provides method");
        return args;
    }
}
