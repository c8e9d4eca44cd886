/*
 * Supplies countries-selector injector builders; each get call makes a new builder as an inner
 * instance of the held component.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class CountriesSelectorBuilderProvider implements Provider<CountriesSelectorInjector.Builder> {
  CountriesSelectorBuilderProvider(AppComponent3 component) {
    this.component = component;
  }

  @Override
  public CountriesSelectorInjector.Builder get() {
    return component.new CountriesSelectorBuilderImpl();
  }

  private final AppComponent3 component;
}
