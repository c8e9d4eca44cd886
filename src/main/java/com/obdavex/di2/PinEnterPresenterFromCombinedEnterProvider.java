/*
 * Supplies PIN-enter subcomponent builders from the combined-enter component nested in the
 * countries-selector subcomponent; each get call makes a new builder as an inner instance of that
 * component.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class PinEnterPresenterFromCombinedEnterProvider implements Provider<com.obdavex.presenters.unlock.pin.enter.PinEnterSubcomponent.Builder> {
  PinEnterPresenterFromCombinedEnterProvider(AppComponentImpl.CountriesSelectorSubcomponent.CombinedEnterComponent component) {
    this.component = component;
  }

  @Override
  public com.obdavex.presenters.unlock.pin.enter.PinEnterSubcomponent.Builder get() {
    return component.new PinEnterBuilderImpl();
  }

  private final AppComponentImpl.CountriesSelectorSubcomponent.CombinedEnterComponent component;
}
