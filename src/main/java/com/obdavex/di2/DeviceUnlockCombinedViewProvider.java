/*
 * Gives UnlockCombinedViewInjector builders created inside the held DeviceComponent, one new
 * builder for each get(), with the component fixed at construction.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class DeviceUnlockCombinedViewProvider implements Provider<UnlockCombinedViewInjector.Builder> {
  final AppComponent3.DeviceComponent component;

  DeviceUnlockCombinedViewProvider(AppComponent3.DeviceComponent component) {
    this.component = component;
  }

  @Override
  public UnlockCombinedViewInjector.Builder get() {
    return component.new UnlockCombinedViewInjectorBuilderImpl();
  }
}
