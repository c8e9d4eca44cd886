/*
 * Supplies self-update subcomponent builders from the standard activity component; each get call
 * makes a new builder as an inner instance of that component, bound to it.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class SelfUpdateFromStandardActivityProvider implements Provider<com.obdavex.presenters.selfUpdate.SelfUpdateSubcomponent.SelfUpdateSubcomponentBuilder> {
  SelfUpdateFromStandardActivityProvider(AppComponent3.StandardActivityComponent component) {
    this.component = component;
  }

  @Override
  public com.obdavex.presenters.selfUpdate.SelfUpdateSubcomponent.SelfUpdateSubcomponentBuilder get(
  ) {
    return component.new SelfUpdateBuilderImpl();
  }

  private final AppComponent3.StandardActivityComponent component;
}
