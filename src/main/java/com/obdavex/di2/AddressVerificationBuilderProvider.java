/*
 * Supplies address injector builders by instantiating an inner builder class of the checkout
 * component it was constructed with.
 */
package com.obdavex.di2;

import com.obdavex.presenters.verification.address.AddressInjectorComponent;

import javax.inject.Provider;

class AddressVerificationBuilderProvider implements Provider<AddressInjectorComponent.Builder> {
    final AppComponent3.CheckoutComponent owner;

    AddressVerificationBuilderProvider(final AppComponent3.CheckoutComponent owner) {
      this.owner = owner;
    }

    @Override
    public AddressInjectorComponent.Builder get() {
      // A separate builder on each call, tied to that owner.
      return owner.new AddressBuilderImpl();
    }
  }
