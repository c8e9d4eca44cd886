/*
 * Supplies UnlockCombinedViewInjector builders on demand. Every get() constructs a new builder as
 * an inner object of the held activity-level subcomponent and never reuses an earlier one.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class ActivityUnlockCombinedViewProvider implements Provider<UnlockCombinedViewInjector.Builder> {
  final AppComponentImpl.ActivitySubcomponentImpl component;

  ActivityUnlockCombinedViewProvider(AppComponentImpl.ActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public UnlockCombinedViewInjector.Builder get() {
    return component.new UnlockCombinedViewInjectorBuilderImpl();
  }
}
