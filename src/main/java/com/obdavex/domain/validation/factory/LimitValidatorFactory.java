/*
 * Builds a new ProfileValidatorFactory on each get() call from Resources, a ValidationRuleSource
 * and a TextResolver, each resolved from its own provider at that moment. No module is involved
 * and create() only wraps the constructor.
 */
package com.obdavex.domain.validation.factory;

import android.content.res.Resources;

import com.obdavex.core.keys.ValidationRuleSource;
import com.obdavex.core.limits.TextResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LimitValidatorFactory implements Factory<ProfileValidatorFactory> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<ValidationRuleSource> sourceProvider;

  private final Provider<TextResolver> settingsProvider;

  public LimitValidatorFactory(
      Provider<Resources> resourcesProvider,
      Provider<ValidationRuleSource> sourceProvider,
      Provider<TextResolver> settingsProvider) {
    this.resourcesProvider = resourcesProvider;
    this.sourceProvider = sourceProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ProfileValidatorFactory get() {
    // Nothing is cached: two get() calls yield two ProfileValidatorFactory instances, and no null
    // check is applied to the provided values or the result.
    return new ProfileValidatorFactory(
        resourcesProvider.get(), sourceProvider.get(), settingsProvider.get());
  }

  public static LimitValidatorFactory create(
      Provider<Resources> resourcesProvider,
      Provider<ValidationRuleSource> sourceProvider,
      Provider<TextResolver> settingsProvider) {
    return new LimitValidatorFactory(resourcesProvider, sourceProvider, settingsProvider);
  }
}
