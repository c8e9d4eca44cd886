package com.obdavex.di2;

import javax.inject.Provider;

class FingerprintEnterFromCombinedEnterProvider implements Provider<com.obdavex.presenters.unlock.fingerprint.enter.FingerprintEnterSubcomponent.Builder> {
  FingerprintEnterFromCombinedEnterProvider(AppComponentImpl.CountriesSelectorSubcomponent.CombinedEnterComponent component) {
    this.component = component;
  }

  @Override
  public com.obdavex.presenters.unlock.fingerprint.enter.FingerprintEnterSubcomponent.Builder get(
  ) {
    // Each call makes a new fingerprint-enter builder bound to this combined-enter component; a
    // null component throws here.
    return component.new FingerprintEnterBuilderImpl();
  }

  private final AppComponentImpl.CountriesSelectorSubcomponent.CombinedEnterComponent component;
}
