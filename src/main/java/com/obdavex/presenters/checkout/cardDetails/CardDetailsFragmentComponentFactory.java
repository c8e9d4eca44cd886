/*
 * Derives CardDetailsArgs from the CheckoutCardDetailsFragment by calling
 * CardDetailsModule.provideArgs. get fetches the fragment and delegates to the static provideArgs.
 */
package com.obdavex.presenters.checkout.cardDetails;

import com.obdavex.presenters.checkout.cardDetails.factories.CardDetailsArgs;
import com.obdavex.presenters.checkout.cardDetails.view.CheckoutCardDetailsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardDetailsFragmentComponentFactory implements Factory<CardDetailsArgs> {
    private final CardDetailsModule module;

    private final Provider<CheckoutCardDetailsFragment> fragmentProvider;

    public CardDetailsFragmentComponentFactory(CardDetailsModule module, Provider<CheckoutCardDetailsFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public CardDetailsArgs get() {
        return provideArgs(module, fragmentProvider.get());
    }

    public static CardDetailsFragmentComponentFactory create(CardDetailsModule module, Provider<CheckoutCardDetailsFragment> fragmentProvider) {
        return new CardDetailsFragmentComponentFactory(module, fragmentProvider);
    }

    /**
     * Returns whatever the module builds, held in a local named subcomponent, and checkNotNull
     * throws NullPointerException if the module returns null. Each get call asks the module again,
     * so a new CardDetailsArgs can result from each call unless the module hands back a shared
     * one.
     */
    public static CardDetailsArgs provideArgs(CardDetailsModule module, CheckoutCardDetailsFragment fragment) {
        CardDetailsArgs subcomponent = module.provideArgs(fragment);
        Preconditions.checkNotNull(subcomponent, "Cannot return null from a non-@Nullable @Provides method");
        return subcomponent;
    }
}
