/*
 * Dagger factory returning a new CryptoAccountsUseCaseImpl per get call, each wrapping the
 * CryptoAccountRepository taken from the held provider.
 */
package com.obdavex.domain.accounts.view;

import com.obdavex.accounts.CryptoAccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountListFactory implements Factory<CryptoAccountsUseCaseImpl> {
  private final Provider<CryptoAccountRepository> accountDao;

  public AccountListFactory(Provider<CryptoAccountRepository> accountDao) {
    this.accountDao = accountDao;
  }

  public static AccountListFactory create(Provider<CryptoAccountRepository> accountDao) {
    return new AccountListFactory(accountDao);
  }

  @Override
  public CryptoAccountsUseCaseImpl get() {
    // Resolving the provider here rather than at construction keeps creation lazy until an
    // instance is requested.
    return new CryptoAccountsUseCaseImpl(accountDao.get());
  }
}
