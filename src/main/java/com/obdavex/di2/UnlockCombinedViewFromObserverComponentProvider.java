/*
 * Supplies unlock-combined view injector builders from the observer component; every get call
 * makes a new builder as an inner instance of that component.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class UnlockCombinedViewFromObserverComponentProvider implements Provider<UnlockCombinedViewInjector.Builder> {
  UnlockCombinedViewFromObserverComponentProvider(AppComponent3.ObserverComponent component) {
    this.component = component;
  }

  @Override
  public UnlockCombinedViewInjector.Builder get() {
    return component.new UnlockCombinedViewBuilderImpl();
  }

  private final AppComponent3.ObserverComponent component;
}
