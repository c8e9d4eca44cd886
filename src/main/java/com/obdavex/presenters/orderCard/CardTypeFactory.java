/*
 * Supplies CardTypeActions to Dagger by routing a CardTypePresenter, a CardCurrencyFragment and a
 * PresenterBindingFactory through OrderCardViewModule.provideCardTypePresenter. get() resolves all
 * three providers on each call and delegates to the static provideCardTypePresenter, which can
 * also be called directly with objects already at hand. The value handed back is the presenter
 * argument itself, cast to CardTypeActions.
 */
package com.obdavex.presenters.orderCard;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.orderCard.presenter.CardTypePresenter;
import com.obdavex.presenters.orderCard.view.CardCurrencyFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardTypeFactory implements Factory<CardTypeActions> {
    private final OrderCardViewModule module;
    private final Provider<CardTypePresenter> presenterProvider;
    private final Provider<CardCurrencyFragment> viewProvider;
    private final Provider<PresenterBindingFactory> componentProvider;

    public CardTypeFactory(
            OrderCardViewModule module,
            Provider<CardTypePresenter> presenterProvider,
            Provider<CardCurrencyFragment> viewProvider,
            Provider<PresenterBindingFactory> componentProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
        this.viewProvider = viewProvider;
        this.componentProvider = componentProvider;
    }

    @Override
    public CardTypeActions get() {
        return provideCardTypePresenter(
                module,
                presenterProvider.get(),
                viewProvider.get(),
                componentProvider.get()
        );
    }

    public static CardTypeFactory create(
            OrderCardViewModule module,
            Provider<CardTypePresenter> presenterProvider,
            Provider<CardCurrencyFragment> viewProvider,
            Provider<PresenterBindingFactory> componentProvider) {
        return new CardTypeFactory(module, presenterProvider, viewProvider, componentProvider);
    }

    public static CardTypeActions provideCardTypePresenter(
            OrderCardViewModule module,
            CardTypePresenter presenter,
            CardCurrencyFragment view,
            PresenterBindingFactory component) {
        module.provideCardTypePresenter(presenter, view, component);
        // Throws NullPointerException with this message when presenter is null; by then the module
        // call above has already run with that null.
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        // The cast succeeds only if the concrete presenter implements CardTypeActions; otherwise a
        // ClassCastException is thrown when the binding is requested.
        return (CardTypeActions) presenter;
    }
}
