/*
 * Builds a fresh CheckoutLinkCardFlowPresenter on every get() by calling its constructor with a
 * CardSecureLinker, the flow router and a LinkCardTracker. No module hook or null check is
 * involved, and the three providers are resolved in constructor order each time.
 */
package com.obdavex.presenters.checkout.add.presenter;

import com.obdavex.analytics.tracking.LinkCardTracker;
import com.obdavex.card.linking.CardSecureLinker;
import com.obdavex.presenters.checkout.add.CheckoutLinkCardFlowRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutLinkCardFlowPresenterFactory implements Factory<CheckoutLinkCardFlowPresenter> {
    /**
     * Holds the CardSecureLinker provider, the presenter's first constructor argument.
     */
    private final Provider<CardSecureLinker> schedulerProvider;
    private final Provider<CheckoutLinkCardFlowRouter> routerProvider;
    private final Provider<LinkCardTracker> trackerProvider;

    public CheckoutLinkCardFlowPresenterFactory(Provider<CardSecureLinker> provider, Provider<CheckoutLinkCardFlowRouter> provider2, Provider<LinkCardTracker> provider3) {
        this.schedulerProvider = provider;
        this.routerProvider = provider2;
        this.trackerProvider = provider3;
    }

    public static CheckoutLinkCardFlowPresenterFactory create(Provider<CardSecureLinker> provider, Provider<CheckoutLinkCardFlowRouter> provider2, Provider<LinkCardTracker> provider3) {
        return new CheckoutLinkCardFlowPresenterFactory(provider, provider2, provider3);
    }

    @Override
    public CheckoutLinkCardFlowPresenter get() {
        // Every call constructs a new presenter; this factory keeps no instance between calls.
        return new CheckoutLinkCardFlowPresenter(this.schedulerProvider.get(), this.routerProvider.get(), this.trackerProvider.get());
    }
}
