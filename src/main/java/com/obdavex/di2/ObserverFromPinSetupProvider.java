/*
 * Supplies relogin observer subcomponent builders from the PIN setup component; every get call
 * makes a new inner builder of that component.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class ObserverFromPinSetupProvider implements Provider<com.obdavex.core.observers.ReloginObserverSubcomponent.Builder> {
  ObserverFromPinSetupProvider(AppComponent3.PinSetupComponent component) {
    this.component = component;
  }

  @Override
  public com.obdavex.core.observers.ReloginObserverSubcomponent.Builder get() {
    return component.new ReloginBuilderImpl();
  }

  private final AppComponent3.PinSetupComponent component;
}
