/*
 * Supplies two-factor enable step-one subcomponent builders from the security component; each get
 * call makes a new builder as an inner instance of that component, bound to it.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class TwoFactorEnableFromSecurityProvider implements Provider<com.obdavex.presenters.twoFactor.enable.EnableStepOneSubcomponent.Builder> {
  TwoFactorEnableFromSecurityProvider(AppComponent3.SecurityComponent component) {
    this.component = component;
  }

  @Override
  public com.obdavex.presenters.twoFactor.enable.EnableStepOneSubcomponent.Builder get() {
    return component.new TwoFactorBuilderImpl();
  }

  private final AppComponent3.SecurityComponent component;
}
