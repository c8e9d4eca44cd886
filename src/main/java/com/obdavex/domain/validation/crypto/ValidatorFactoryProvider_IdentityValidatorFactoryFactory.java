/*
 * Supplies a ValidatorFactory by taking a DefaultValidatorFactory from the injected provider,
 * passing it to the module's identityValidatorFactory and returning that same object, which the
 * return type shows is assignable to ValidatorFactory. get() is the instance entry and
 * provideValidatorFactory the static one that holds the logic.
 */
package com.obdavex.domain.validation.crypto;

import com.obdavex.domain.validation.factory.DefaultValidatorFactory;
import com.obdavex.domain.validation.factory.ValidatorFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ValidatorFactoryProvider_IdentityValidatorFactoryFactory implements Factory<ValidatorFactory> {
  private final ValidatorFactoryProvider module;

  private final Provider<DefaultValidatorFactory> validatorFactoryProvider;

  public ValidatorFactoryProvider_IdentityValidatorFactoryFactory(
      ValidatorFactoryProvider module, Provider<DefaultValidatorFactory> validatorFactoryProvider) {
    this.module = module;
    this.validatorFactoryProvider = validatorFactoryProvider;
  }

  @Override
  public ValidatorFactory get() {
    return provideValidatorFactory(module, validatorFactoryProvider.get());
  }

  public static ValidatorFactory provideValidatorFactory(
      ValidatorFactoryProvider instance, DefaultValidatorFactory validatorFactory) {
    // Any result of this call is discarded; a null argument is only rejected afterwards by
    // checkNotNull.
    instance.identityValidatorFactory(validatorFactory);
    Preconditions.checkNotNull(
        validatorFactory, "Cannot return null from a non-@Nullable @Provides method");
    return validatorFactory;
  }
}
