/*
 * Supplies LinkedCardList fragment builders that are created inside one CheckoutComponent
 * instance.
 */
package com.obdavex.di2;

import com.obdavex.presenters.checkout.cards.LinkedCardListFragmentSubcomponent;

import javax.inject.Provider;

class CheckoutCardsProvider implements Provider<LinkedCardListFragmentSubcomponent.Builder> {

    final AppComponent3.CheckoutComponent component;

    CheckoutCardsProvider(AppComponent3.CheckoutComponent component) {
        this.component = component;
    }

    @Override
    public LinkedCardListFragmentSubcomponent.Builder get() {
        // The builder is a new inner object of the stored component on each call, with no caching.
        return component.new LinkedCardListBuilder();
    }
}
