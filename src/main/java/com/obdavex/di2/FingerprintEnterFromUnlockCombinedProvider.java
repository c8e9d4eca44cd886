/*
 * Supplies fingerprint-enter subcomponent builders under the combined-unlock subcomponent nested
 * in the maintenance activity component; each get call creates a new builder as an inner instance
 * of that subcomponent.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class FingerprintEnterFromUnlockCombinedProvider implements Provider<com.obdavex.presenters.unlock.fingerprint.enter.FingerprintEnterSubcomponent.Builder> {
  FingerprintEnterFromUnlockCombinedProvider(AppComponentImpl.MaintenanceActivityComponentImpl.UnlockCombinedSubcomponent component) {
    this.component = component;
  }

  @Override
  public com.obdavex.presenters.unlock.fingerprint.enter.FingerprintEnterSubcomponent.Builder get(
  ) {
    return component.new FingerprintEnterBuilderImpl();
  }

  private final AppComponentImpl.MaintenanceActivityComponentImpl.UnlockCombinedSubcomponent component;
}
