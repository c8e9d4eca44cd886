/*
 * Supplies relogin observer subcomponent builders from the memorable-word check component
 * implementation; each get call makes a new builder as an inner instance of that component.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class ObserverFromMemorableWordCheckProvider implements Provider<com.obdavex.core.observers.ReloginObserverSubcomponent.Builder> {
  ObserverFromMemorableWordCheckProvider(AppComponentImpl.MemorableWordCheckComponentImpl component) {
    this.component = component;
  }

  @Override
  public com.obdavex.core.observers.ReloginObserverSubcomponent.Builder get() {
    return component.new ReloginBuilderImpl();
  }

  private final AppComponentImpl.MemorableWordCheckComponentImpl component;
}
