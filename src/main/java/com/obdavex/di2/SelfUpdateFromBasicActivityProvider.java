/*
 * Supplies self-update subcomponent builders from the basic activity component; every get call
 * makes a new builder as an inner instance of that component, bound to it.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class SelfUpdateFromBasicActivityProvider implements Provider<com.obdavex.presenters.selfUpdate.SelfUpdateSubcomponent.SelfUpdateSubcomponentBuilder> {
  SelfUpdateFromBasicActivityProvider(AppComponent3.BasicActivityComponent component) {
    this.component = component;
  }

  @Override
  public com.obdavex.presenters.selfUpdate.SelfUpdateSubcomponent.SelfUpdateSubcomponentBuilder get(
  ) {
    return component.new SelfUpdateBuilderImpl();
  }

  private final AppComponent3.BasicActivityComponent component;
}
