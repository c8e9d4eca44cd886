/*
 * Builds a new BankTransferValidatorFactory on every get() call from Resources and a
 * ValidationRuleSource, each fetched from its provider at that time; create() only wraps the
 * constructor.
 */
package com.obdavex.domain.validation.factory;

import android.content.res.Resources;

import com.obdavex.core.keys.ValidationRuleSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourcesValidatorFactory implements Factory<BankTransferValidatorFactory> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<ValidationRuleSource> ruleProvider;

  public ResourcesValidatorFactory(
      Provider<Resources> resourcesProvider, Provider<ValidationRuleSource> ruleProvider) {
    this.resourcesProvider = resourcesProvider;
    this.ruleProvider = ruleProvider;
  }

  @Override
  public BankTransferValidatorFactory get() {
    // Both providers are resolved anew per call, so each request gets its own instance and no
    // result is reused.
    return new BankTransferValidatorFactory(resourcesProvider.get(), ruleProvider.get());
  }

  public static ResourcesValidatorFactory create(
      Provider<Resources> resourcesProvider, Provider<ValidationRuleSource> ruleProvider) {
    return new ResourcesValidatorFactory(resourcesProvider, ruleProvider);
  }
}
