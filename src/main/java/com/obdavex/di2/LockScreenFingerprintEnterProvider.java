/*
 * Supplies FingerprintEnterSubcomponent builders from the subcomponent nested in
 * LockScreenComponent. Every get() makes a new inner builder bound to the held
 * LockScreenSubcomponent, so each call yields an independent builder.
 */
package com.obdavex.di2;

import com.obdavex.presenters.unlock.fingerprint.enter.FingerprintEnterSubcomponent;

import javax.inject.Provider;

class LockScreenFingerprintEnterProvider
        implements Provider<FingerprintEnterSubcomponent.Builder> {
  final AppComponent3.LockScreenComponent.LockScreenSubcomponent component;

  LockScreenFingerprintEnterProvider(
      AppComponent3.LockScreenComponent.LockScreenSubcomponent component) {
    this.component = component;
  }

  @Override
  public FingerprintEnterSubcomponent.Builder get() {
    return component.new FingerprintEnterSubcomponentBuilderImpl();
  }
}
