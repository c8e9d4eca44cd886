/*
 * Builds a new CryptobackInfoPresenter on every get() from four providers: a CryptobackInfoRouter,
 * a CardPossibilitiesProvider, a NicknameService and an OrderCardTracker. The field names cards,
 * preferences, tracker and view do not describe those types, so the generic parameters show what
 * each one holds. No instance is cached, and create only wraps the constructor.
 */
package com.obdavex.presenters.cryptobackInfo.presenter;

import com.obdavex.analytics.tracking.OrderCardTracker;
import com.obdavex.domain.card.CardPossibilitiesProvider;
import com.obdavex.presenters.cryptobackInfo.CryptobackInfoRouter;
import com.obdavex.profile.domain.NicknameService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CryptobackInfoPresenterFactory implements Factory<CryptobackInfoPresenter> {
    private final Provider<CryptobackInfoRouter> cards;
    private final Provider<CardPossibilitiesProvider> preferences;
    private final Provider<NicknameService> tracker;
    private final Provider<OrderCardTracker> view;

    /**
     * provider through provider4 are stored as cards, preferences, tracker and view in that order,
     * without being resolved.
     */
    public CryptobackInfoPresenterFactory(Provider<CryptobackInfoRouter> provider, Provider<CardPossibilitiesProvider> provider2, Provider<NicknameService> provider3, Provider<OrderCardTracker> provider4) {
        this.cards = provider;
        this.preferences = provider2;
        this.tracker = provider3;
        this.view = provider4;
    }

    public static CryptobackInfoPresenterFactory create(Provider<CryptobackInfoRouter> provider, Provider<CardPossibilitiesProvider> provider2, Provider<NicknameService> provider3, Provider<OrderCardTracker> provider4) {
        return new CryptobackInfoPresenterFactory(provider, provider2, provider3, provider4);
    }

    @Override
    public CryptobackInfoPresenter get() {
        // Arguments go to the presenter constructor by position: router, card possibilities,
        // nickname service, then order-card tracker, each resolved just before the call.
        return new CryptobackInfoPresenter(this.cards.get(), this.preferences.get(), this.tracker.get(), this.view.get());
    }
}
