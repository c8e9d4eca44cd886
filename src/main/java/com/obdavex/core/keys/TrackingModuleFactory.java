/*
 * Exposes a ValidationRuleUseCase to the graph as a ValidationRuleSource: get() resolves the use
 * case and hands it, with the module, to provideTracking.
 */
package com.obdavex.core.keys;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModuleFactory implements
    Factory<ValidationRuleSource> {
  private final ValidationRuleSourceFactory module;

  private final Provider<ValidationRuleUseCase> useCase;

  public TrackingModuleFactory(
      ValidationRuleSourceFactory module,
      Provider<ValidationRuleUseCase> useCase) {
    this.module = module;
    this.useCase = useCase;
  }

  public static TrackingModuleFactory create(
      ValidationRuleSourceFactory module,
      Provider<ValidationRuleUseCase> useCase) {
    return new TrackingModuleFactory(module, useCase);
  }

  /**
   * Calls the module's provideRuleSource with the use case, but returns the use case argument
   * itself once checkNotNull confirms it is non-null. A null argument throws a
   * NullPointerException carrying the message below.
   */
  public static ValidationRuleSource provideTracking(
      ValidationRuleSourceFactory instance, ValidationRuleUseCase useCase) {
    instance.provideRuleSource(useCase);
    return Preconditions.checkNotNull(
        useCase, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ValidationRuleSource get() {
    return provideTracking(module, useCase.get());
  }

}
