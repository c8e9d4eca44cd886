/*
 * Builds a CardInfoDialogFactoryImpl from a context, a fragment manager and a card-info presenter,
 * each taken from a provider passed in at construction. create is a static shortcut for the
 * constructor. Every get call asks all three providers again and constructs a fresh
 * CardInfoDialogFactoryImpl, so nothing is cached here.
 */
package com.obdavex.presenters.cards.cardInfo.view;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.obdavex.presenters.cards.cardInfo.CardInfoPresenterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardInfoPresenterFactory implements Factory<CardInfoDialogFactoryImpl> {
    private final Provider<Context> contextProvider;

    private final Provider<FragmentManager> fragmentManagerProvider;

    private final Provider<CardInfoPresenterContract> presenterProvider;

    public CardInfoPresenterFactory(Provider<Context> contextProvider,
                                    Provider<FragmentManager> fragmentManagerProvider,
                                    Provider<CardInfoPresenterContract> presenterProvider) {
        this.contextProvider=contextProvider;
        this.fragmentManagerProvider=fragmentManagerProvider;
        this.presenterProvider=presenterProvider;
    }

    public static CardInfoPresenterFactory create(Provider<Context> contextProvider,
                                                  Provider<FragmentManager> fragmentManagerProvider,
                                                             Provider<CardInfoPresenterContract> presenterProvider) {
        return new CardInfoPresenterFactory(contextProvider,fragmentManagerProvider,presenterProvider);
    }

    @Override
    public CardInfoDialogFactoryImpl get() {
        // The providers are read in constructor-argument order (context, fragment manager,
        // presenter), and the values are passed on in that same order.
        return new CardInfoDialogFactoryImpl(contextProvider.get(),fragmentManagerProvider.get(),presenterProvider.get());
    }
}
