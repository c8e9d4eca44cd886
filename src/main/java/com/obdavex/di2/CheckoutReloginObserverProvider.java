/*
 * Supplies ReloginObserverSubcomponent builders within the checkout component. Every get()
 * constructs a fresh builder attached to the held CheckoutComponent, which is set once in the
 * constructor.
 */
package com.obdavex.di2;

import com.obdavex.core.observers.ReloginObserverSubcomponent;

import javax.inject.Provider;

class CheckoutReloginObserverProvider
        implements Provider<ReloginObserverSubcomponent.Builder> {
  final AppComponent3.CheckoutComponent component;

  CheckoutReloginObserverProvider(AppComponent3.CheckoutComponent component) {
    this.component = component;
  }

  @Override
  public ReloginObserverSubcomponent.Builder get() {
    return component.new ReloginObserverSubcomponentBuilderImpl();
  }
}
