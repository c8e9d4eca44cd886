package com.obdavex.di2;

import com.obdavex.presenters.selfUpdate.SelfUpdateSubcomponent;

import javax.inject.Provider;

/**
 * Supplies self-update builders created inside the activity subcomponent.
 */
class ActivitySelfUpdateProvider
        implements Provider<SelfUpdateSubcomponent.SelfUpdateSubcomponentBuilder> {
  final AppComponentImpl.ActivitySubcomponentImpl component;

  ActivitySelfUpdateProvider(AppComponentImpl.ActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public SelfUpdateSubcomponent.SelfUpdateSubcomponentBuilder get() {
    // Returns a new builder on every call; nothing is cached.
    return component.new SelfUpdateSubcomponentBuilderImpl();
  }
}
