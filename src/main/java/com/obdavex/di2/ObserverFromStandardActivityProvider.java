/*
 * Supplies relogin observer subcomponent builders from the standard activity component; each get
 * call makes a new builder as an inner instance of that component.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class ObserverFromStandardActivityProvider implements Provider<com.obdavex.core.observers.ReloginObserverSubcomponent.Builder> {
  ObserverFromStandardActivityProvider(AppComponent3.StandardActivityComponent component) {
    this.component = component;
  }

  @Override
  public com.obdavex.core.observers.ReloginObserverSubcomponent.Builder get() {
    return component.new ReloginBuilderImpl();
  }

  private final AppComponent3.StandardActivityComponent component;
}
