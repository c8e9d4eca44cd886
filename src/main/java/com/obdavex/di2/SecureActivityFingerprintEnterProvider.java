/*
 * Returns FingerprintEnterSubcomponent builders from the subcomponent nested in
 * SecureActivityComponent. get() builds a new inner builder on every call, bound to the held
 * SecureActivitySubcomponent, and nothing is cached between calls.
 */
package com.obdavex.di2;

import com.obdavex.presenters.unlock.fingerprint.enter.FingerprintEnterSubcomponent;

import javax.inject.Provider;

class SecureActivityFingerprintEnterProvider
        implements Provider<FingerprintEnterSubcomponent.Builder> {
  final AppComponent3.SecureActivityComponent.SecureActivitySubcomponent component;

  SecureActivityFingerprintEnterProvider(
      AppComponent3.SecureActivityComponent.SecureActivitySubcomponent component) {
    this.component = component;
  }

  @Override
  public FingerprintEnterSubcomponent.Builder get() {
    return component.new FingerprintEnterSubcomponentBuilderImpl();
  }
}
