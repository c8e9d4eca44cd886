/*
 * Supplies relogin observer subcomponent builders from the self-update component; every get call
 * makes a new builder as an inner instance of that component.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class ObserverFromSelfUpdateComponentProvider implements Provider<com.obdavex.core.observers.ReloginObserverSubcomponent.Builder> {
  ObserverFromSelfUpdateComponentProvider(AppComponent3.SelfUpdateComponent component) {
    this.component = component;
  }

  @Override
  public com.obdavex.core.observers.ReloginObserverSubcomponent.Builder get() {
    return component.new ReloginBuilderImpl();
  }

  private final AppComponent3.SelfUpdateComponent component;
}
