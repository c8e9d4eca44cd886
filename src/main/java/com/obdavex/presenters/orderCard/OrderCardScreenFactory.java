/*
 * Provides CardCategorySelectionListener by reusing an OrderCardPresenterImpl. get() resolves the
 * presenter, the OrderCardFlowActivity and a PresenterBindingFactory from their providers on each
 * call, in that order, and provideScreen hands all three to OrderCardModule.provideScreen. The
 * listener returned is the presenter object itself, so whatever calls the listener is calling that
 * presenter.
 */
package com.obdavex.presenters.orderCard;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.orderCard.presenter.CardCategorySelectionListener;
import com.obdavex.presenters.orderCard.presenter.OrderCardPresenterImpl;
import com.obdavex.presenters.orderCard.view.OrderCardFlowActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderCardScreenFactory implements Factory<CardCategorySelectionListener> {
    private final OrderCardModule module;
    private final Provider<OrderCardPresenterImpl> cardTypePresenterProvider;
    private final Provider<OrderCardFlowActivity> activityProvider;
    private final Provider<PresenterBindingFactory> viewProvider;

    public OrderCardScreenFactory(
            OrderCardModule module,
            Provider<OrderCardPresenterImpl> cardTypePresenterProvider,
            Provider<OrderCardFlowActivity> activityProvider,
            Provider<PresenterBindingFactory> viewProvider) {
        this.module = module;
        this.cardTypePresenterProvider = cardTypePresenterProvider;
        this.activityProvider = activityProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public CardCategorySelectionListener get() {
        return provideScreen(
                module,
                cardTypePresenterProvider.get(),
                activityProvider.get(),
                viewProvider.get()
        );
    }

    public static OrderCardScreenFactory create(
            OrderCardModule module,
            Provider<OrderCardPresenterImpl> cardTypePresenterProvider,
            Provider<OrderCardFlowActivity> activityProvider,
            Provider<PresenterBindingFactory> viewProvider) {
        return new OrderCardScreenFactory(module, cardTypePresenterProvider, activityProvider, viewProvider);
    }

    public static CardCategorySelectionListener provideScreen(
            OrderCardModule module,
            OrderCardPresenterImpl presenter,
            OrderCardFlowActivity activity,
            PresenterBindingFactory view) {
        // The module receives all three arguments before any check, so a null presenter still
        // reaches it.
        module.provideScreen(presenter, activity, view);
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        // Cast from OrderCardPresenterImpl to CardCategorySelectionListener; a presenter not
        // implementing the listener type fails here with ClassCastException.
        return (CardCategorySelectionListener) presenter;
    }
}
