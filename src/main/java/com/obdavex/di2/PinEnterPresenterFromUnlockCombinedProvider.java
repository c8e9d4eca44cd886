/*
 * Supplies PIN-enter subcomponent builders under the combined-unlock subcomponent nested in the
 * maintenance activity component; every get call makes a new builder as an inner instance of that
 * subcomponent.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class PinEnterPresenterFromUnlockCombinedProvider implements Provider<com.obdavex.presenters.unlock.pin.enter.PinEnterSubcomponent.Builder> {
  PinEnterPresenterFromUnlockCombinedProvider(AppComponentImpl.MaintenanceActivityComponentImpl.UnlockCombinedSubcomponent component) {
    this.component = component;
  }

  @Override
  public com.obdavex.presenters.unlock.pin.enter.PinEnterSubcomponent.Builder get() {
    return component.new PinEnterBuilderImpl();
  }

  private final AppComponentImpl.MaintenanceActivityComponentImpl.UnlockCombinedSubcomponent component;
}
