/*
 * Supplies PIN-enter subcomponent builders under a PIN-enter holder; each get call makes a new
 * builder as an inner instance of that holder, bound to it.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class PinEnterPresenterFromPinEnterHolderProvider implements Provider<com.obdavex.presenters.unlock.pin.enter.PinEnterSubcomponent.Builder> {
  PinEnterPresenterFromPinEnterHolderProvider(AppComponent3.PinEnterComponent.PinEnterHolder component) {
    this.component = component;
  }

  @Override
  public com.obdavex.presenters.unlock.pin.enter.PinEnterSubcomponent.Builder get() {
    return component.new PinEnterBuilderImpl();
  }

  private final AppComponent3.PinEnterComponent.PinEnterHolder component;
}
