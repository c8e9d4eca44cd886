/*
 * Supplies CheckoutAmountEnterActivitySubcomponent builders directly from the top-level
 * AppComponent3 instance, creating a new inner builder on every get() call.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class CheckoutAmountEnterBuilderProvider implements Provider<CheckoutAmountEnterActivitySubcomponent.Builder> {
  final AppComponent3 component;

  CheckoutAmountEnterBuilderProvider(AppComponent3 component) {
    this.component = component;
  }

  @Override
  public CheckoutAmountEnterActivitySubcomponent.Builder get() {
    return component.new CheckoutAmountEnterActivitySubcomponentBuilderImpl();
  }
}
