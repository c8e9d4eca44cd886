/*
 * Dagger factory that wires an AccountsUseCase and a ReferenceRatesUseCase into a new
 * ExchangeBalanceUseCaseImpl. The two providers are only stored at construction and are queried
 * once per get call.
 */
package com.obdavex.domain.balance;

import com.obdavex.domain.accounts.AccountsUseCase;
import com.obdavex.domain.rate.ReferenceRatesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BalanceFactory implements Factory<ExchangeBalanceUseCaseImpl> {
  private final Provider<AccountsUseCase> accountsUseCase;
  private final Provider<ReferenceRatesUseCase> rateUseCase;

  public BalanceFactory(Provider<AccountsUseCase> accountsUseCase, Provider<ReferenceRatesUseCase> rateUseCase) {
    this.accountsUseCase = accountsUseCase;
    this.rateUseCase = rateUseCase;
  }

  public static BalanceFactory create(Provider<AccountsUseCase> accountsUseCase,
      Provider<ReferenceRatesUseCase> rateUseCase) {
    return new BalanceFactory(accountsUseCase, rateUseCase);
  }

  @Override
  public ExchangeBalanceUseCaseImpl get() {
    // Every call constructs a separate ExchangeBalanceUseCaseImpl. The accounts use case is the
    // first argument and the rates use case the second.
    return new ExchangeBalanceUseCaseImpl(accountsUseCase.get(), rateUseCase.get());
  }
}
