/*
 * Returns PinEnterSubcomponent builders from the unlock subcomponent nested in PinSetupComponent.
 * get() makes a new inner builder of the held PinSetupUnlockSubcomponent on each call instead of
 * reusing one.
 */
package com.obdavex.di2;

import com.obdavex.presenters.unlock.pin.enter.PinEnterSubcomponent;

import javax.inject.Provider;

class PinSetupUnlockPinEnterProvider
        implements Provider<PinEnterSubcomponent.Builder> {
  final AppComponent3.PinSetupComponent.PinSetupUnlockSubcomponent component;

  PinSetupUnlockPinEnterProvider(AppComponent3.PinSetupComponent.PinSetupUnlockSubcomponent component) {
    this.component = component;
  }

  @Override
  public PinEnterSubcomponent.Builder get() {
    return component.new PinEnterSubcomponentBuilderImpl();
  }
}
