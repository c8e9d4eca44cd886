/*
 * Supplies fingerprint-enter subcomponent builders under a PIN-enter holder; every get call makes
 * a new builder as an inner instance of that holder, bound to the holder that created it.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class FingerprintEnterFromPinEnterHolderProvider implements Provider<com.obdavex.presenters.unlock.fingerprint.enter.FingerprintEnterSubcomponent.Builder> {
  FingerprintEnterFromPinEnterHolderProvider(AppComponent3.PinEnterComponent.PinEnterHolder component) {
    this.component = component;
  }

  @Override
  public com.obdavex.presenters.unlock.fingerprint.enter.FingerprintEnterSubcomponent.Builder get(
  ) {
    return component.new FingerprintEnterBuilderImpl();
  }

  private final AppComponent3.PinEnterComponent.PinEnterHolder component;
}
