/*
 * Builds a new StableCoinValidatorFactory on every get() call from Resources and a
 * ValidationRuleSource, each fetched from its provider at that time; create() only wraps the
 * constructor.
 */
package com.obdavex.domain.validation.factory;

import android.content.res.Resources;

import com.obdavex.core.keys.ValidationRuleSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceBoundValidatorFactory implements Factory<StableCoinValidatorFactory> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<ValidationRuleSource> sourceProvider;

  public ResourceBoundValidatorFactory(
      Provider<Resources> resourcesProvider, Provider<ValidationRuleSource> sourceProvider) {
    this.resourcesProvider = resourcesProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public StableCoinValidatorFactory get() {
    // No caching or null check here; each call resolves both providers again and returns a
    // distinct instance.
    return new StableCoinValidatorFactory(resourcesProvider.get(), sourceProvider.get());
  }

  public static ResourceBoundValidatorFactory create(
      Provider<Resources> resourcesProvider, Provider<ValidationRuleSource> sourceProvider) {
    return new ResourceBoundValidatorFactory(resourcesProvider, sourceProvider);
  }
}
