/*
 * Provides UnlockCombinedViewInjector builders from the held UnlockComponentImpl. Each get()
 * creates a new inner builder bound to that component instead of returning a cached one.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class UnlockComponentUnlockCombinedViewProvider implements Provider<UnlockCombinedViewInjector.Builder> {
  final AppComponentImpl.UnlockComponentImpl component;

  UnlockComponentUnlockCombinedViewProvider(AppComponentImpl.UnlockComponentImpl component) {
    this.component = component;
  }

  @Override
  public UnlockCombinedViewInjector.Builder get() {
    return component.new UnlockCombinedViewInjectorBuilderImpl();
  }
}
