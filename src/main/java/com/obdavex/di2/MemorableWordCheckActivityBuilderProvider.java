/*
 * Supplies builders for the memorable-word check activity subcomponent; every get call creates a
 * new builder as an inner instance of the held component.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class MemorableWordCheckActivityBuilderProvider implements Provider<MemorableWordCheckActivitySubcomponent.Builder> {
  MemorableWordCheckActivityBuilderProvider(AppComponent3 component) {
    this.component = component;
  }

  @Override
  public MemorableWordCheckActivitySubcomponent.Builder get() {
    return component.new MemorableWordBuilderImpl();
  }

  private final AppComponent3 component;
}
