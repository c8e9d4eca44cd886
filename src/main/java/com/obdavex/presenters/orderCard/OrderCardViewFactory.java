/*
 * Exposes the CardCurrencyFragment as a BaseFragment binding: get() takes the fragment from its
 * provider, and provideView passes it through OrderCardViewModule.provideView, then null-checks
 * and returns that same fragment.
 */
package com.obdavex.presenters.orderCard;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.orderCard.view.CardCurrencyFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderCardViewFactory implements Factory<BaseFragment> {
    private final OrderCardViewModule module;
    private final Provider<CardCurrencyFragment> viewProvider;

    public OrderCardViewFactory(
            OrderCardViewModule module,
            Provider<CardCurrencyFragment> viewProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
    }

    @Override
    public BaseFragment get() {
        return provideView(module, viewProvider.get());
    }

    public static OrderCardViewFactory create(
            OrderCardViewModule module,
            Provider<CardCurrencyFragment> viewProvider) {
        return new OrderCardViewFactory(module, viewProvider);
    }

    public static BaseFragment provideView(OrderCardViewModule module, CardCurrencyFragment view) {
        module.provideView(view);
        Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
        // Upcast only; the fragment object is returned unchanged, so for one call the BaseFragment
        // and the CardCurrencyFragment are the same instance.
        return (BaseFragment) view;
    }
}
