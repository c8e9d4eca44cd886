/*
 * Provides ReloginObserverSubcomponent builders for the device component. get() makes a fresh
 * builder as an inner object of the held DeviceComponent on each call and never caches it.
 */
package com.obdavex.di2;

import com.obdavex.core.observers.ReloginObserverSubcomponent;

import javax.inject.Provider;

class DeviceReloginObserverProvider
        implements Provider<ReloginObserverSubcomponent.Builder> {
  final AppComponent3.DeviceComponent component;

  DeviceReloginObserverProvider(AppComponent3.DeviceComponent component) {
    this.component = component;
  }

  @Override
  public ReloginObserverSubcomponent.Builder get() {
    return component.new ReloginObserverSubcomponentBuilderImpl();
  }
}
