/*
 * Provides UnlockCombinedViewInjector builders from the held CheckoutComponent, allocating a new
 * builder on each get() call that is bound to that component.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class CheckoutUnlockCombinedViewProvider implements Provider<UnlockCombinedViewInjector.Builder> {
  final AppComponent3.CheckoutComponent component;

  CheckoutUnlockCombinedViewProvider(AppComponent3.CheckoutComponent component) {
    this.component = component;
  }

  @Override
  public UnlockCombinedViewInjector.Builder get() {
    return component.new UnlockCombinedViewInjectorBuilderImpl();
  }
}
