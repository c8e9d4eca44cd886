/*
 * Builds BonusAccountDetailsRedirectStrategy objects from a single BonusAccountUseCase provider.
 * Nothing is resolved until get(), which makes a new strategy on every call, and create() mirrors
 * the constructor.
 */
package com.obdavex.presenters.home.redirect;

import com.obdavex.domain.accounts.bonus.BonusAccountUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BonusAccountDetailsRedirectStrategyFactory implements Factory<BonusAccountDetailsRedirectStrategy> {
  private final Provider<BonusAccountUseCase> useCaseProvider;

  public BonusAccountDetailsRedirectStrategyFactory(
      Provider<BonusAccountUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public BonusAccountDetailsRedirectStrategy get() {
    // The use case is fetched again on each call; the factory keeps only the provider.
    return new BonusAccountDetailsRedirectStrategy(useCaseProvider.get());
  }

  public static BonusAccountDetailsRedirectStrategyFactory create(
      Provider<BonusAccountUseCase> useCaseProvider) {
    return new BonusAccountDetailsRedirectStrategyFactory(useCaseProvider);
  }
}
