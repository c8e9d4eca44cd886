/*
 * Gives UnlockCombinedViewInjector builders from the held PinComponent, constructing a new inner
 * builder on every get() call.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class PinUnlockCombinedViewProvider implements Provider<UnlockCombinedViewInjector.Builder> {
  final AppComponent3.PinComponent component;

  PinUnlockCombinedViewProvider(AppComponent3.PinComponent component) {
    this.component = component;
  }

  @Override
  public UnlockCombinedViewInjector.Builder get() {
    return component.new UnlockCombinedViewInjectorBuilderImpl();
  }
}
