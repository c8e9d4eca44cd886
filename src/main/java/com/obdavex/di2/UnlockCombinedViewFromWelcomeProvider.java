/*
 * Supplies unlock-combined view injector builders from the welcome component; each get call makes
 * a new builder as an inner instance of that component.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class UnlockCombinedViewFromWelcomeProvider implements Provider<UnlockCombinedViewInjector.Builder> {
  UnlockCombinedViewFromWelcomeProvider(AppComponent3.WelcomeComponent component) {
    this.component = component;
  }

  @Override
  public UnlockCombinedViewInjector.Builder get() {
    return component.new UnlockCombinedViewBuilderImpl();
  }

  private final AppComponent3.WelcomeComponent component;
}
