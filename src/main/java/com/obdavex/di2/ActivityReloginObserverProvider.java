/*
 * Supplies ReloginObserverSubcomponent builders on demand. Each get() builds a new inner-class
 * builder tied to the held ActivitySubcomponentImpl, so the builder can reach that component's
 * members.
 */
package com.obdavex.di2;

import com.obdavex.core.observers.ReloginObserverSubcomponent;

import javax.inject.Provider;

class ActivityReloginObserverProvider
        implements Provider<ReloginObserverSubcomponent.Builder> {
  final AppComponentImpl.ActivitySubcomponentImpl component;

  ActivityReloginObserverProvider(AppComponentImpl.ActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public ReloginObserverSubcomponent.Builder get() {
    return component.new ReloginObserverSubcomponentBuilderImpl();
  }
}
