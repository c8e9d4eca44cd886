/*
 * Supplies fingerprint-enter subcomponent builders from within a fingerprint holder; each get call
 * creates a new builder as an inner instance of that holder, so the builder stays tied to the
 * holder that made it.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class FingerprintEnterFromFingerprintHolderProvider implements Provider<com.obdavex.presenters.unlock.fingerprint.enter.FingerprintEnterSubcomponent.Builder> {
  FingerprintEnterFromFingerprintHolderProvider(AppComponent3.FingerprintComponent.FingerprintHolder component) {
    this.component = component;
  }

  @Override
  public com.obdavex.presenters.unlock.fingerprint.enter.FingerprintEnterSubcomponent.Builder get(
  ) {
    return component.new FingerprintEnterBuilderImpl();
  }

  private final AppComponent3.FingerprintComponent.FingerprintHolder component;
}
