/*
 * Hands out SecuritySettingsInjector builders, creating a new one as an inner object of the held
 * AppComponent3 on every get().
 */
package com.obdavex.di2;

import javax.inject.Provider;

class SecuritySettingsBuilderProvider implements Provider<SecuritySettingsInjector.Builder> {
  final AppComponent3 component;

  SecuritySettingsBuilderProvider(AppComponent3 component) {
    this.component = component;
  }

  @Override
  public SecuritySettingsInjector.Builder get() {
    return component.new SecuritySettingsInjectorBuilderImpl();
  }
}
