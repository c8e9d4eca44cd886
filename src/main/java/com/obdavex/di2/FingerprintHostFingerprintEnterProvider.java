/*
 * Returns FingerprintEnterSubcomponent builders from the host subcomponent nested in
 * FingerprintEnterComponent. get() creates a fresh inner builder on each call, bound to the held
 * host subcomponent, which the constructor stores once and never replaces.
 */
package com.obdavex.di2;

import com.obdavex.presenters.unlock.fingerprint.enter.FingerprintEnterSubcomponent;

import javax.inject.Provider;

class FingerprintHostFingerprintEnterProvider
        implements Provider<FingerprintEnterSubcomponent.Builder> {
  final AppComponent3.FingerprintEnterComponent.FingerprintEnterHostSubcomponent component;

  FingerprintHostFingerprintEnterProvider(
      AppComponent3.FingerprintEnterComponent.FingerprintEnterHostSubcomponent component) {
    this.component = component;
  }

  @Override
  public FingerprintEnterSubcomponent.Builder get() {
    return component.new FingerprintEnterSubcomponentBuilderImpl();
  }
}
