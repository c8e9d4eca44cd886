/*
 * Supplies self-update subcomponent builders from the self-update component itself; every get call
 * makes a new builder as an inner instance of that component, bound to it.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class SelfUpdateFromSelfUpdateComponentProvider implements Provider<com.obdavex.presenters.selfUpdate.SelfUpdateSubcomponent.SelfUpdateSubcomponentBuilder> {
  SelfUpdateFromSelfUpdateComponentProvider(AppComponent3.SelfUpdateComponent component) {
    this.component = component;
  }

  @Override
  public com.obdavex.presenters.selfUpdate.SelfUpdateSubcomponent.SelfUpdateSubcomponentBuilder get() {
    return component.new SelfUpdateBuilderImpl();
  }

  private final AppComponent3.SelfUpdateComponent component;
}
