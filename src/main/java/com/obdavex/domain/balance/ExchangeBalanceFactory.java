/*
 * Dagger factory producing a CachedBalanceUseCase that combines an ExchangeBalanceUseCase with a
 * CurrencyRepository. The field exchangeBalanceRepository holds the CurrencyRepository provider.
 * Nothing is resolved at construction; each get call queries both providers and builds a new
 * instance.
 */
package com.obdavex.domain.balance;

import com.obdavex.profile.domain.CurrencyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeBalanceFactory implements Factory<CachedBalanceUseCase> {
  private final Provider<ExchangeBalanceUseCase> exchangeBalanceUseCase;
  private final Provider<CurrencyRepository> exchangeBalanceRepository;

  public ExchangeBalanceFactory(Provider<ExchangeBalanceUseCase> exchangeBalanceUseCase,
      Provider<CurrencyRepository> exchangeBalanceRepository) {
    this.exchangeBalanceUseCase = exchangeBalanceUseCase;
    this.exchangeBalanceRepository = exchangeBalanceRepository;
  }

  public static ExchangeBalanceFactory create(Provider<ExchangeBalanceUseCase> exchangeBalanceUseCase,
      Provider<CurrencyRepository> exchangeBalanceRepository) {
    return new ExchangeBalanceFactory(exchangeBalanceUseCase, exchangeBalanceRepository);
  }

  @Override
  public CachedBalanceUseCase get() {
    // A new object is built per call, so any sharing across callers can only come from scoping on
    // the binding that uses this factory.
    return new CachedBalanceUseCase(exchangeBalanceUseCase.get(), exchangeBalanceRepository.get());
  }
}
