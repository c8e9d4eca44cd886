/*
 * Builds ExchangeFundsRedirectStrategy objects from an ExchangeFundsRedirectArgs and an
 * AccountViewModelUseCase, both resolved from providers only when get() is called. Each call makes
 * a new strategy, and create() is a static form of the constructor.
 */
package com.obdavex.presenters.home.redirect;

import com.obdavex.presenters.common.accounts.AccountViewModelUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeFundsRedirectStrategyFactory implements Factory<ExchangeFundsRedirectStrategy> {
  private final Provider<ExchangeFundsRedirectArgs> navigatorProvider;

  private final Provider<AccountViewModelUseCase> useCaseProvider;

  public ExchangeFundsRedirectStrategyFactory(
      Provider<ExchangeFundsRedirectArgs> navigatorProvider,
      Provider<AccountViewModelUseCase> useCaseProvider) {
    this.navigatorProvider = navigatorProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ExchangeFundsRedirectStrategy get() {
    // Positional arguments: the redirect args first, then the account view-model use case.
    return new ExchangeFundsRedirectStrategy(navigatorProvider.get(), useCaseProvider.get());
  }

  public static ExchangeFundsRedirectStrategyFactory create(
      Provider<ExchangeFundsRedirectArgs> navigatorProvider,
      Provider<AccountViewModelUseCase> useCaseProvider) {
    return new ExchangeFundsRedirectStrategyFactory(navigatorProvider, useCaseProvider);
  }
}
