/*
 * Supplies ReloginObserverSubcomponent builders for the unlock component. Every get() makes a
 * fresh builder nested in the held UnlockComponentImpl, so no builder is shared across calls.
 */
package com.obdavex.di2;

import com.obdavex.core.observers.ReloginObserverSubcomponent;

import javax.inject.Provider;

class UnlockReloginObserverProvider
        implements Provider<ReloginObserverSubcomponent.Builder> {
  final AppComponentImpl.UnlockComponentImpl component;

  UnlockReloginObserverProvider(AppComponentImpl.UnlockComponentImpl component) {
    this.component = component;
  }

  @Override
  public ReloginObserverSubcomponent.Builder get() {
    return component.new ReloginObserverSubcomponentBuilderImpl();
  }
}
