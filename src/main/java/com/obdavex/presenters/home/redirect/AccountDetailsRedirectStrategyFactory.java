/*
 * Builds AccountDetailsRedirectStrategy objects from an AccountDetailsRedirectArgs and an
 * AccountViewModelUseCase, both taken from providers only when get() runs. Each call builds a new
 * strategy, and create() is a static form of the constructor with the same parameters.
 */
package com.obdavex.presenters.home.redirect;

import com.obdavex.presenters.common.accounts.AccountViewModelUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDetailsRedirectStrategyFactory implements Factory<AccountDetailsRedirectStrategy> {
  private final Provider<AccountDetailsRedirectArgs> navigatorProvider;

  private final Provider<AccountViewModelUseCase> useCaseProvider;

  public AccountDetailsRedirectStrategyFactory(
      Provider<AccountDetailsRedirectArgs> navigatorProvider,
      Provider<AccountViewModelUseCase> useCaseProvider) {
    this.navigatorProvider = navigatorProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public AccountDetailsRedirectStrategy get() {
    // Positional arguments: the redirect args first, then the account view-model use case.
    return new AccountDetailsRedirectStrategy(navigatorProvider.get(), useCaseProvider.get());
  }

  public static AccountDetailsRedirectStrategyFactory create(
      Provider<AccountDetailsRedirectArgs> navigatorProvider,
      Provider<AccountViewModelUseCase> useCaseProvider) {
    return new AccountDetailsRedirectStrategyFactory(navigatorProvider, useCaseProvider);
  }
}
