/*
 * Supplies unlock-combined view injector builders from the self-update component; every get call
 * makes a new builder as an inner instance of that component.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class UnlockCombinedViewFromSelfUpdateComponentProvider implements Provider<UnlockCombinedViewInjector.Builder> {
  UnlockCombinedViewFromSelfUpdateComponentProvider(AppComponent3.SelfUpdateComponent component) {
    this.component = component;
  }

  @Override
  public UnlockCombinedViewInjector.Builder get() {
    return component.new UnlockCombinedViewBuilderImpl();
  }

  private final AppComponent3.SelfUpdateComponent component;
}
