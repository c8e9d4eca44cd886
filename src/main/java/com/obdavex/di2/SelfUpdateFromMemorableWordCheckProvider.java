/*
 * Supplies self-update subcomponent builders from the memorable-word check component
 * implementation; each get call makes a new builder as an inner instance of that component.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class SelfUpdateFromMemorableWordCheckProvider implements Provider<com.obdavex.presenters.selfUpdate.SelfUpdateSubcomponent.SelfUpdateSubcomponentBuilder> {
  SelfUpdateFromMemorableWordCheckProvider(AppComponentImpl.MemorableWordCheckComponentImpl component) {
    this.component = component;
  }

  @Override
  public com.obdavex.presenters.selfUpdate.SelfUpdateSubcomponent.SelfUpdateSubcomponentBuilder get(
  ) {
    return component.new SelfUpdateBuilderImpl();
  }

  private final AppComponentImpl.MemorableWordCheckComponentImpl component;
}
