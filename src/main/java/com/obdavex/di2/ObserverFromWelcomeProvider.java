/*
 * Supplies relogin observer subcomponent builders from the welcome component; every get call makes
 * a new inner builder of that component.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class ObserverFromWelcomeProvider implements Provider<com.obdavex.core.observers.ReloginObserverSubcomponent.Builder> {
  ObserverFromWelcomeProvider(AppComponent3.WelcomeComponent component) {
    this.component = component;
  }

  @Override
  public com.obdavex.core.observers.ReloginObserverSubcomponent.Builder get() {
    return component.new ReloginBuilderImpl();
  }

  private final AppComponent3.WelcomeComponent component;
}
