/*
 * Creates an AddressValidator around a ValidatorFactory taken from the stored provider.
 */
package com.obdavex.presenters.profile.presenter;

import com.obdavex.domain.validation.factory.ValidatorFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileValidationPresenterFactory implements Factory<AddressValidator> {
  private final Provider<ValidatorFactory> validatorFactory;

  public ProfileValidationPresenterFactory(Provider<ValidatorFactory> validatorFactory) {
    this.validatorFactory = validatorFactory;
  }

  @Override
  public AddressValidator get() {
    // The provider is asked again on each call. If it is unscoped, each validator may wrap a
    // different ValidatorFactory instance.
    return new AddressValidator(validatorFactory.get());
  }

  public static ProfileValidationPresenterFactory create(
      Provider<ValidatorFactory> validatorFactory) {
    return new ProfileValidationPresenterFactory(validatorFactory);
  }
}
