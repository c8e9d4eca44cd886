/*
 * Creates AmountActivityInjector builders under the held CheckoutComponent. get() does no caching,
 * so each call returns a distinct builder bound to that same component.
 */
package com.obdavex.di2;

import com.obdavex.presenters.checkout.amount.AmountActivityInjector;

import javax.inject.Provider;

class CheckoutAmountProvider
        implements Provider<AmountActivityInjector.Builder> {
  final AppComponent3.CheckoutComponent component;

  CheckoutAmountProvider(AppComponent3.CheckoutComponent component) {
    this.component = component;
  }

  @Override
  public AmountActivityInjector.Builder get() {
    return component.new AmountActivityInjectorBuilderImpl();
  }
}
