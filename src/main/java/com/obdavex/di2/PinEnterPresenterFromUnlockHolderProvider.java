/*
 * Supplies PIN-enter subcomponent builders under an unlock holder; every get call makes a new
 * builder as an inner instance of that holder, bound to it.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class PinEnterPresenterFromUnlockHolderProvider implements Provider<com.obdavex.presenters.unlock.pin.enter.PinEnterSubcomponent.Builder> {
  PinEnterPresenterFromUnlockHolderProvider(AppComponent3.UnlockComponent.UnlockHolder component) {
    this.component = component;
  }

  @Override
  public com.obdavex.presenters.unlock.pin.enter.PinEnterSubcomponent.Builder get() {
    return component.new PinEnterBuilderImpl();
  }

  private final AppComponent3.UnlockComponent.UnlockHolder component;
}
