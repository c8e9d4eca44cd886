/*
 * Supplies PinEnterSubcomponent builders from the held PinSubcomponent. get() creates a fresh
 * inner builder each time, all attached to the same subcomponent instance.
 */
package com.obdavex.di2;

import com.obdavex.presenters.unlock.pin.enter.PinEnterSubcomponent;

import javax.inject.Provider;

class PinSubcomponentPinEnterProvider
        implements Provider<PinEnterSubcomponent.Builder> {
  final AppComponent3.PinComponent.PinSubcomponent component;

  PinSubcomponentPinEnterProvider(AppComponent3.PinComponent.PinSubcomponent component) {
    this.component = component;
  }

  @Override
  public PinEnterSubcomponent.Builder get() {
    return component.new PinEnterSubcomponentBuilderImpl();
  }
}
