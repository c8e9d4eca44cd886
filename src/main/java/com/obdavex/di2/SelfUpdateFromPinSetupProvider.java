/*
 * Supplies self-update subcomponent builders from the PIN setup component; each get call makes a
 * new builder as an inner instance of that component, bound to it.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class SelfUpdateFromPinSetupProvider implements Provider<com.obdavex.presenters.selfUpdate.SelfUpdateSubcomponent.SelfUpdateSubcomponentBuilder> {
  SelfUpdateFromPinSetupProvider(AppComponent3.PinSetupComponent component) {
    this.component = component;
  }

  @Override
  public com.obdavex.presenters.selfUpdate.SelfUpdateSubcomponent.SelfUpdateSubcomponentBuilder get(
  ) {
    return component.new SelfUpdateBuilderImpl();
  }

  private final AppComponent3.PinSetupComponent component;
}
