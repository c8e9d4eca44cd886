/*
 * Provides FingerprintEnterSubcomponent builders from the PinSubcomponent nested in PinComponent.
 * Each get() constructs a new inner builder bound to the held PinSubcomponent, so repeated calls
 * give independent builders.
 */
package com.obdavex.di2;

import com.obdavex.presenters.unlock.fingerprint.enter.FingerprintEnterSubcomponent;

import javax.inject.Provider;

class PinSubcomponentFingerprintEnterProvider
        implements Provider<FingerprintEnterSubcomponent.Builder> {
  final AppComponent3.PinComponent.PinSubcomponent component;

  PinSubcomponentFingerprintEnterProvider(AppComponent3.PinComponent.PinSubcomponent component) {
    this.component = component;
  }

  @Override
  public FingerprintEnterSubcomponent.Builder get() {
    return component.new FingerprintEnterSubcomponentBuilderImpl();
  }
}
