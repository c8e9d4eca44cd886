/*
 * Supplies fingerprint-enter subcomponent builders under an unlock holder; every get call makes a
 * new builder as an inner instance of that holder, bound to the holder that created it.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class FingerprintEnterFromUnlockHolderProvider implements Provider<com.obdavex.presenters.unlock.fingerprint.enter.FingerprintEnterSubcomponent.Builder> {
  FingerprintEnterFromUnlockHolderProvider(AppComponent3.UnlockComponent.UnlockHolder component) {
    this.component = component;
  }

  @Override
  public com.obdavex.presenters.unlock.fingerprint.enter.FingerprintEnterSubcomponent.Builder get(
  ) {
    return component.new FingerprintEnterBuilderImpl();
  }

  private final AppComponent3.UnlockComponent.UnlockHolder component;
}
