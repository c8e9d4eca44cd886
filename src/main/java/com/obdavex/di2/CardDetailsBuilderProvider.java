/*
 * Supplies checkout card-details fragment injector builders, each a new inner instance of the
 * checkout component set at construction.
 */
package com.obdavex.di2;

import com.obdavex.presenters.checkout.cardDetails.CheckoutCardDetailsFragmentInjector;

import javax.inject.Provider;

class CardDetailsBuilderProvider implements Provider<CheckoutCardDetailsFragmentInjector.Builder> {
    final AppComponent3.CheckoutComponent owner;

    CardDetailsBuilderProvider(final AppComponent3.CheckoutComponent owner) {
      this.owner = owner;
    }

    @Override
    public CheckoutCardDetailsFragmentInjector.Builder get() {
      // Uses the owner's fragment builder class, not the CardDetailsBuilderImpl used for
      // CardDetailsInjector.
      return owner.new CardDetailsFragmentBuilderImpl();
    }
  }
