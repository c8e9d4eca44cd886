/*
 * Supplies region-blocked subcomponent builders; each get call creates a new builder as an inner
 * instance of the held component.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class RegionBlockedBuilderProvider implements Provider<RegionBlockedSubcomponent.Builder> {
  RegionBlockedBuilderProvider(AppComponent3 component) {
    this.component = component;
  }

  @Override
  public RegionBlockedSubcomponent.Builder get() {
    return component.new RegionBlockedBuilderImpl();
  }

  private final AppComponent3 component;
}
