/*
 * Builds a ValidationRuleUseCase on each get() call by resolving its ValidationRulesService
 * provider at that moment rather than at factory construction; create() only wraps the
 * constructor.
 */
package com.obdavex.core.keys;

import com.obdavex.di.validation.ValidationRulesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingHolderFactory implements
    Factory<ValidationRuleUseCase> {
  private final Provider<ValidationRulesService> service;

  public TrackingHolderFactory(Provider<ValidationRulesService> service) {
    this.service = service;
  }

  public static TrackingHolderFactory create(Provider<ValidationRulesService> service) {
    return new TrackingHolderFactory(service);
  }

  @Override
  public ValidationRuleUseCase get() {
    return new ValidationRuleUseCase(service.get());
  }

}
