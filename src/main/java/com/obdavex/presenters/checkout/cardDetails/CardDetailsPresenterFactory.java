/*
 * Yields a CardDetailsCoordinator by passing a CardDetailsNavigator, the
 * CheckoutCardDetailsFragment and a PresenterBindingFactory to CardDetailsModule.bindPresenter,
 * then returning the navigator under the coordinator type. get draws all three from providers on
 * every call and delegates to provideConfig, and create is a static wrapper around the
 * constructor.
 */
package com.obdavex.presenters.checkout.cardDetails;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.checkout.cardDetails.factories.CardDetailsNavigator;
import com.obdavex.presenters.checkout.cardDetails.view.CheckoutCardDetailsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardDetailsPresenterFactory implements Factory<CardDetailsCoordinator> {
    private final CardDetailsModule module;

    private final Provider<CardDetailsNavigator> navigatorProvider;

    private final Provider<CheckoutCardDetailsFragment> fragmentProvider;

    private final Provider<PresenterBindingFactory> viewProvider;

    public CardDetailsPresenterFactory(CardDetailsModule module, Provider<CardDetailsNavigator> navigatorProvider, Provider<CheckoutCardDetailsFragment> fragmentProvider, Provider<PresenterBindingFactory> viewProvider) {
        this.module = module;
        this.navigatorProvider = navigatorProvider;
        this.fragmentProvider = fragmentProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public CardDetailsCoordinator get() {
        return provideConfig(module, navigatorProvider.get(), fragmentProvider.get(), viewProvider.get());
    }

    public static CardDetailsPresenterFactory create(CardDetailsModule module, Provider<CardDetailsNavigator> navigatorProvider, Provider<CheckoutCardDetailsFragment> fragmentProvider, Provider<PresenterBindingFactory> viewProvider) {
        return new CardDetailsPresenterFactory(module, navigatorProvider, fragmentProvider, viewProvider);
    }

    /**
     * The navigator argument is the object returned, so it must implement CardDetailsCoordinator
     * or the cast throws ClassCastException; bindPresenter's result, if any, is dropped. The
     * binding runs before the null check, so a null navigator is handed to the module first and
     * only then rejected with NullPointerException.
     */
    public static CardDetailsCoordinator provideConfig(CardDetailsModule module, CardDetailsNavigator navigator, CheckoutCardDetailsFragment fragment, PresenterBindingFactory view) {
        module.bindPresenter(navigator, fragment, view);
        Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
        return (CardDetailsCoordinator) navigator;
    }
}
