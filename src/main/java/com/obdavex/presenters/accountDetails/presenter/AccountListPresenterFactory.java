/*
 * Builds AccountVerificationInfoProvider instances for injection from a VerificationUseCase
 * provider, an AccountsUseCase provider and an AccountArgs provider. The constructor or create
 * captures the providers without calling them. Each get() call resolves all three in that order
 * and passes them to a new AccountVerificationInfoProvider, so repeated calls never reuse an
 * earlier result object.
 */
package com.obdavex.presenters.accountDetails.presenter;

import com.obdavex.account.factory.VerificationUseCase;
import com.obdavex.domain.accounts.AccountsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountListPresenterFactory implements Factory<AccountVerificationInfoProvider> {
  private final Provider<VerificationUseCase> accountsSource;

  private final Provider<AccountsUseCase> accountsUseCase;

  private final Provider<AccountArgs> coordinator;

  public AccountListPresenterFactory(Provider<VerificationUseCase> accountsSource,
      Provider<AccountsUseCase> accountsUseCase, Provider<AccountArgs> coordinator) {
    this.accountsSource = accountsSource;
    this.accountsUseCase = accountsUseCase;
    this.coordinator = coordinator;
  }

  public static AccountListPresenterFactory create(Provider<VerificationUseCase> accountsSource,
      Provider<AccountsUseCase> accountsUseCase, Provider<AccountArgs> coordinator) {
    return new AccountListPresenterFactory(accountsSource, accountsUseCase, coordinator);
  }

  @Override
  public AccountVerificationInfoProvider get() {
    return new AccountVerificationInfoProvider(accountsSource.get(), accountsUseCase.get(), coordinator.get());
  }
}
