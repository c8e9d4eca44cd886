/*
 * Builds a new OnpexTransferValidatorFactory on every get() call from Resources, a
 * ValidationRuleSource and the IbanValidator provider; create() only wraps the constructor.
 */
package com.obdavex.domain.validation.factory;

import android.content.res.Resources;

import com.obdavex.core.keys.ValidationRuleSource;
import com.obdavex.domain.validation.IbanValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferValidatorFactory implements Factory<OnpexTransferValidatorFactory> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<ValidationRuleSource> sourceProvider;

  private final Provider<IbanValidator> ruleProvider;

  public TransferValidatorFactory(
      Provider<Resources> resourcesProvider,
      Provider<ValidationRuleSource> sourceProvider,
      Provider<IbanValidator> ruleProvider) {
    this.resourcesProvider = resourcesProvider;
    this.sourceProvider = sourceProvider;
    this.ruleProvider = ruleProvider;
  }

  @Override
  public OnpexTransferValidatorFactory get() {
    // Resources and the rule source are resolved now, but the IbanValidator provider itself is
    // handed over, so when or whether an IbanValidator is obtained is up to the constructed
    // object.
    return new OnpexTransferValidatorFactory(
        resourcesProvider.get(), sourceProvider.get(), ruleProvider);
  }

  public static TransferValidatorFactory create(
      Provider<Resources> resourcesProvider,
      Provider<ValidationRuleSource> sourceProvider,
      Provider<IbanValidator> ruleProvider) {
    return new TransferValidatorFactory(resourcesProvider, sourceProvider, ruleProvider);
  }
}
