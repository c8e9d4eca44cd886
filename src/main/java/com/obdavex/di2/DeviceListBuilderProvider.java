/*
 * Creates DeviceListSubcomponent builders under the held DeviceComponent. No builder is cached, so
 * every get() returns a new instance bound to that one component.
 */
package com.obdavex.di2;

import com.obdavex.presenters.device.list.DeviceListSubcomponent;

import javax.inject.Provider;

class DeviceListBuilderProvider
        implements Provider<DeviceListSubcomponent.Builder> {
  final AppComponent3.DeviceComponent component;

  DeviceListBuilderProvider(AppComponent3.DeviceComponent component) {
    this.component = component;
  }

  @Override
  public DeviceListSubcomponent.Builder get() {
    return component.new DeviceListSubcomponentBuilderImpl();
  }
}
