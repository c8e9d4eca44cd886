/*
 * Supplies FingerprintEnterSubcomponent builders from the unlock subcomponent nested inside the
 * device-confirmation component. Each get() constructs a new inner builder bound to the held
 * subcomponent instance, so builders from different subcomponent instances stay separate.
 */
package com.obdavex.di2;

import com.obdavex.presenters.unlock.fingerprint.enter.FingerprintEnterSubcomponent;

import javax.inject.Provider;

class DeviceConfirmationFingerprintEnterProvider
        implements Provider<FingerprintEnterSubcomponent.Builder> {
  final AppComponentImpl.DeviceConfirmationComponentImpl.DeviceConfirmationUnlockSubcomponent component;

  DeviceConfirmationFingerprintEnterProvider(AppComponentImpl.DeviceConfirmationComponentImpl.DeviceConfirmationUnlockSubcomponent component) {
    this.component = component;
  }

  @Override
  public FingerprintEnterSubcomponent.Builder get() {
    return component.new FingerprintEnterSubcomponentBuilderImpl();
  }
}
