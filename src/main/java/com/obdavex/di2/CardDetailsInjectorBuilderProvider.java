/*
 * Supplies card-details injector builders created from the checkout component it holds.
 */
package com.obdavex.di2;

import com.obdavex.presenters.checkout.cardDetails.CardDetailsInjector;

import javax.inject.Provider;

class CardDetailsInjectorBuilderProvider implements Provider<CardDetailsInjector.Builder> {
    final AppComponent3.CheckoutComponent owner;

    CardDetailsInjectorBuilderProvider(final AppComponent3.CheckoutComponent owner) {
      this.owner = owner;
    }

    @Override
    public CardDetailsInjector.Builder get() {
      // A new builder per call; if the owner is null the creation throws NullPointerException.
      return owner.new CardDetailsBuilderImpl();
    }
  }
