/*
 * Creates a CountryBehaviorProvider around a ValidatorFactory taken from its provider, producing a
 * new instance on every get(). This is the same type that AddressEditorFactory passes fifth to
 * AddressSearchPresenter.
 */
package com.obdavex.presenters.verification.address.search.country;

import com.obdavex.domain.validation.factory.ValidatorFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressValidatorFactory implements Factory<CountryBehaviorProvider> {
  private final Provider<ValidatorFactory> factoryProvider;

  public AddressValidatorFactory(Provider<ValidatorFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static AddressValidatorFactory create(Provider<ValidatorFactory> factoryProvider) {
    return new AddressValidatorFactory(factoryProvider);
  }

  @Override
  public CountryBehaviorProvider get() {
    return new CountryBehaviorProvider(factoryProvider.get());
  }
}
