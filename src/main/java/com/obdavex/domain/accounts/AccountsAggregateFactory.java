/*
 * Dagger factory that assembles an AccountsUseCaseImpl from an AccountsManager plus the crypto,
 * fiat and bonus account use cases. It only holds four providers. Each get call resolves every one
 * of them and constructs a new AccountsUseCaseImpl, so no instance is cached here.
 */
package com.obdavex.domain.accounts;

import com.obdavex.accounts.AccountsManager;
import com.obdavex.domain.accounts.bonus.BonusAccountUseCase;
import com.obdavex.domain.accounts.fiat.FiatAccountsUseCase;
import com.obdavex.domain.accounts.view.CryptoAccountsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountsAggregateFactory implements Factory<AccountsUseCaseImpl> {
  private final Provider<AccountsManager> accountRepository;
  private final Provider<CryptoAccountsUseCase> accountDataSource;
  private final Provider<FiatAccountsUseCase> fiatAccountsUseCase;
  private final Provider<BonusAccountUseCase> bonusAccountUseCase;

  public AccountsAggregateFactory(Provider<AccountsManager> accountRepository,
      Provider<CryptoAccountsUseCase> accountDataSource,
      Provider<FiatAccountsUseCase> fiatAccountsUseCase,
      Provider<BonusAccountUseCase> bonusAccountUseCase) {
    this.accountRepository = accountRepository;
    this.accountDataSource = accountDataSource;
    this.fiatAccountsUseCase = fiatAccountsUseCase;
    this.bonusAccountUseCase = bonusAccountUseCase;
  }

  public static AccountsAggregateFactory create(Provider<AccountsManager> accountRepository,
      Provider<CryptoAccountsUseCase> accountDataSource,
      Provider<FiatAccountsUseCase> fiatAccountsUseCase,
      Provider<BonusAccountUseCase> bonusAccountUseCase) {
    return new AccountsAggregateFactory(accountRepository, accountDataSource, fiatAccountsUseCase, bonusAccountUseCase);
  }

  @Override
  public AccountsUseCaseImpl get() {
    // Providers are resolved left to right in the constructor's parameter order: manager, crypto,
    // fiat, bonus. If one throws, construction stops before the later providers are touched.
    return new AccountsUseCaseImpl(accountRepository.get(), accountDataSource.get(), fiatAccountsUseCase.get(), bonusAccountUseCase.get());
  }
}
