/*
 * Supplies relogin observer subcomponent builders from the fingerprint-enter component; every get
 * call makes a new builder as an inner instance of that component.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class ObserverFromFingerprintEnterProvider implements Provider<com.obdavex.core.observers.ReloginObserverSubcomponent.Builder> {
  ObserverFromFingerprintEnterProvider(AppComponent3.FingerprintEnterComponent component) {
    this.component = component;
  }

  @Override
  public com.obdavex.core.observers.ReloginObserverSubcomponent.Builder get() {
    return component.new ReloginBuilderImpl();
  }

  private final AppComponent3.FingerprintEnterComponent component;
}
