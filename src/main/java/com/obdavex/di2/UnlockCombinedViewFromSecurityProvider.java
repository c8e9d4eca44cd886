/*
 * Supplies unlock-combined view injector builders from the security component; each get call makes
 * a new builder as an inner instance of that component.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class UnlockCombinedViewFromSecurityProvider implements Provider<UnlockCombinedViewInjector.Builder> {
  UnlockCombinedViewFromSecurityProvider(AppComponent3.SecurityComponent component) {
    this.component = component;
  }

  @Override
  public UnlockCombinedViewInjector.Builder get() {
    return component.new UnlockCombinedViewBuilderImpl();
  }

  private final AppComponent3.SecurityComponent component;
}
