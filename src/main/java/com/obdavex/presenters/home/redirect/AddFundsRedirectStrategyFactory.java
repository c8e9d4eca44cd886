/*
 * Builds AddFundsRedirectStrategy objects from an AddFundsRedirectArgs and an
 * AccountViewModelUseCase, each resolved from its provider only when get() runs. A new strategy is
 * made on every call, and create() mirrors the constructor.
 */
package com.obdavex.presenters.home.redirect;

import com.obdavex.presenters.common.accounts.AccountViewModelUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddFundsRedirectStrategyFactory implements Factory<AddFundsRedirectStrategy> {
  private final Provider<AddFundsRedirectArgs> navigatorProvider;

  private final Provider<AccountViewModelUseCase> useCaseProvider;

  public AddFundsRedirectStrategyFactory(
      Provider<AddFundsRedirectArgs> navigatorProvider,
      Provider<AccountViewModelUseCase> useCaseProvider) {
    this.navigatorProvider = navigatorProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public AddFundsRedirectStrategy get() {
    // Positional arguments: the redirect args first, then the account view-model use case.
    return new AddFundsRedirectStrategy(navigatorProvider.get(), useCaseProvider.get());
  }

  public static AddFundsRedirectStrategyFactory create(
      Provider<AddFundsRedirectArgs> navigatorProvider,
      Provider<AccountViewModelUseCase> useCaseProvider) {
    return new AddFundsRedirectStrategyFactory(navigatorProvider, useCaseProvider);
  }
}
