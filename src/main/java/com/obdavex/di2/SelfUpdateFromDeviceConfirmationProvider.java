/*
 * Supplies self-update subcomponent builders from the device confirmation component
 * implementation; each get call makes a new builder as an inner instance of that component, bound
 * to it.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class SelfUpdateFromDeviceConfirmationProvider implements Provider<com.obdavex.presenters.selfUpdate.SelfUpdateSubcomponent.SelfUpdateSubcomponentBuilder> {
  SelfUpdateFromDeviceConfirmationProvider(AppComponentImpl.DeviceConfirmationComponentImpl component) {
    this.component = component;
  }

  @Override
  public com.obdavex.presenters.selfUpdate.SelfUpdateSubcomponent.SelfUpdateSubcomponentBuilder get(
  ) {
    return component.new SelfUpdateBuilderImpl();
  }

  private final AppComponentImpl.DeviceConfirmationComponentImpl component;
}
