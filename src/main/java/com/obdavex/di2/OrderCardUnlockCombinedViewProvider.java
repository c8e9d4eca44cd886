/*
 * Gives UnlockCombinedViewInjector builders from the held OrderCardComponent, allocating a new
 * inner builder on each get() call, bound to that component.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class OrderCardUnlockCombinedViewProvider implements Provider<UnlockCombinedViewInjector.Builder> {
  final AppComponent3.OrderCardComponent component;

  OrderCardUnlockCombinedViewProvider(AppComponent3.OrderCardComponent component) {
    this.component = component;
  }

  @Override
  public UnlockCombinedViewInjector.Builder get() {
    return component.new UnlockCombinedViewInjectorBuilderImpl();
  }
}
