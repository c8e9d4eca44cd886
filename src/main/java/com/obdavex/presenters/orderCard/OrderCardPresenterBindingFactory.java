/*
 * Binds OrderCardContract to an InitModelProvider instance: get() takes one from the provider, and
 * provideOrderCardPresenter passes it through OrderCardModule.provideOrderCardPresenter before
 * handing it back.
 */
package com.obdavex.presenters.orderCard;

import com.obdavex.presenters.orderCard.presenter.InitModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderCardPresenterBindingFactory implements Factory<OrderCardContract> {
    private final OrderCardModule module;
    private final Provider<InitModelProvider> presenterProvider;

    public OrderCardPresenterBindingFactory(
            OrderCardModule module,
            Provider<InitModelProvider> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public OrderCardContract get() {
        return provideOrderCardPresenter(module, presenterProvider.get());
    }

    public static OrderCardPresenterBindingFactory create(
            OrderCardModule module,
            Provider<InitModelProvider> presenterProvider) {
        return new OrderCardPresenterBindingFactory(module, presenterProvider);
    }

    public static OrderCardContract provideOrderCardPresenter(OrderCardModule module, InitModelProvider presenter) {
        module.provideOrderCardPresenter(presenter);
        // The argument is what gets checked and returned, so the bound OrderCardContract is the
        // very InitModelProvider object that went in; a type that does not implement
        // OrderCardContract fails at the cast below.
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return (OrderCardContract) presenter;
    }
}
