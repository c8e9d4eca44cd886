/*
 * Supplies SettingsInjector builders, constructing a new inner builder of the held AppComponent3
 * on each get().
 */
package com.obdavex.di2;

import javax.inject.Provider;

class SettingsBuilderProvider implements Provider<SettingsInjector.Builder> {
  final AppComponent3 component;

  SettingsBuilderProvider(AppComponent3 component) {
    this.component = component;
  }

  @Override
  public SettingsInjector.Builder get() {
    return component.new SettingsInjectorBuilderImpl();
  }
}
