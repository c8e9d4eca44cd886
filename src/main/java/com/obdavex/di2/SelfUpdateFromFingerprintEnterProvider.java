/*
 * Supplies self-update subcomponent builders from the fingerprint-enter component; every get call
 * makes a new builder as an inner instance of that component, bound to it.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class SelfUpdateFromFingerprintEnterProvider implements Provider<com.obdavex.presenters.selfUpdate.SelfUpdateSubcomponent.SelfUpdateSubcomponentBuilder> {
  SelfUpdateFromFingerprintEnterProvider(AppComponent3.FingerprintEnterComponent component) {
    this.component = component;
  }

  @Override
  public com.obdavex.presenters.selfUpdate.SelfUpdateSubcomponent.SelfUpdateSubcomponentBuilder get(
  ) {
    return component.new SelfUpdateBuilderImpl();
  }

  private final AppComponent3.FingerprintEnterComponent component;
}
