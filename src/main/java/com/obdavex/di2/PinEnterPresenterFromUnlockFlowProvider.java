/*
 * Supplies PIN-enter subcomponent builders under an unlock-flow holder; each get call makes a new
 * builder as an inner instance of that holder, bound to it.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class PinEnterPresenterFromUnlockFlowProvider implements Provider<com.obdavex.presenters.unlock.pin.enter.PinEnterSubcomponent.Builder> {
  PinEnterPresenterFromUnlockFlowProvider(AppComponent3.UnlockFlowComponent.UnlockFlowHolder component) {
    this.component = component;
  }

  @Override
  public com.obdavex.presenters.unlock.pin.enter.PinEnterSubcomponent.Builder get() {
    return component.new PinEnterBuilderImpl();
  }

  private final AppComponent3.UnlockFlowComponent.UnlockFlowHolder component;
}
