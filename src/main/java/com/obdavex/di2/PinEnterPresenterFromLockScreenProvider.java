/*
 * Supplies PIN-enter subcomponent builders under a lock screen holder; every get call makes a new
 * builder as an inner instance of that holder, bound to it.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class PinEnterPresenterFromLockScreenProvider implements Provider<com.obdavex.presenters.unlock.pin.enter.PinEnterSubcomponent.Builder> {
  PinEnterPresenterFromLockScreenProvider(AppComponent3.LockScreenComponent.LockScreenHolder component) {
    this.component = component;
  }

  @Override
  public com.obdavex.presenters.unlock.pin.enter.PinEnterSubcomponent.Builder get() {
    return component.new PinEnterBuilderImpl();
  }

  private final AppComponent3.LockScreenComponent.LockScreenHolder component;
}
