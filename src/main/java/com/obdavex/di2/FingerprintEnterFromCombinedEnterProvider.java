/*
 * Provides fingerprint-entry subcomponent builders from two parents: the outer class draws on the
 * forgot-password combined-enter component, the nested one on the countries-selector
 * combined-enter component. Both create a new inner builder on each get().
 */
package com.obdavex.di2;

import com.obdavex.presenters.unlock.fingerprint.enter.FingerprintEnterSubcomponent;

import javax.inject.Provider;

class FingerprintEnterFromCombinedEnterProvider implements Provider<FingerprintEnterSubcomponent.Builder> {
    final AppComponentImpl.ForgotPasswordSubcomponentImpl.CombinedEnterComponentImpl owner;

    FingerprintEnterFromCombinedEnterProvider(final AppComponentImpl.ForgotPasswordSubcomponentImpl.CombinedEnterComponentImpl owner) {
      this.owner = owner;
    }

    @Override
    public FingerprintEnterSubcomponent.Builder get() {
      return owner.new FingerprintEnterBuilderImpl();
    }

  /**
   * Separate provider for the countries-selector path; being static, it needs no outer provider
   * instance.
   */
  static final class ForCountriesSelector implements Provider<com.obdavex.presenters.unlock.fingerprint.enter.FingerprintEnterSubcomponent.Builder> {
    ForCountriesSelector(AppComponentImpl.CountriesSelectorSubcomponent.CombinedEnterComponent component) {
      this.component = component;
    }

    @Override
    public com.obdavex.presenters.unlock.fingerprint.enter.FingerprintEnterSubcomponent.Builder get(
    ) {
      return component.new FingerprintEnterBuilderImpl();
    }

    /**
     * Set once in the constructor; get() throws NullPointerException if it is null.
     */
    private final AppComponentImpl.CountriesSelectorSubcomponent.CombinedEnterComponent component;
  }
}
