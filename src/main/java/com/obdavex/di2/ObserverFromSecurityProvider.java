/*
 * Supplies relogin observer subcomponent builders from the security component; each get call makes
 * a new inner builder of that component.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class ObserverFromSecurityProvider implements Provider<com.obdavex.core.observers.ReloginObserverSubcomponent.Builder> {
  ObserverFromSecurityProvider(AppComponent3.SecurityComponent component) {
    this.component = component;
  }

  @Override
  public com.obdavex.core.observers.ReloginObserverSubcomponent.Builder get() {
    return component.new ReloginBuilderImpl();
  }

  private final AppComponent3.SecurityComponent component;
}
