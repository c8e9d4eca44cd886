/*
 * Dagger factory that creates an AccountActionsFilterFactoryImpl from five providers, one per
 * constructor argument. The static create method and the public constructor only store the
 * providers. Nothing is resolved until get is called, so the dependencies are looked up afresh for
 * every instance built.
 */
package com.obdavex.domain.accounts;

import com.obdavex.domain.exchange.ExchangeAvailabilityChecker;
import com.obdavex.model.currency.Currency;
import com.obdavex.di.actions.GlobalActionsUseCase;
import com.obdavex.card.linking.ExternalCardsUseCase;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class AccountSummaryFactory implements Factory<AccountActionsFilterFactoryImpl> {
  private final Provider<GlobalActionsUseCase> currencySettings;
  private final Provider<ExternalCardsUseCase> rateSource;
  private final Provider<Set<Currency>> currencies;
  private final Provider<ExchangeAvailabilityChecker> exchangeRateUseCase;
  private final Provider<AccountsUseCase> accountsUseCase;

  public AccountSummaryFactory(Provider<GlobalActionsUseCase> currencySettings,
      Provider<ExternalCardsUseCase> rateSource, Provider<Set<Currency>> currencies,
      Provider<ExchangeAvailabilityChecker> exchangeRateUseCase,
      Provider<AccountsUseCase> accountsUseCase) {
    this.currencySettings = currencySettings;
    this.rateSource = rateSource;
    this.currencies = currencies;
    this.exchangeRateUseCase = exchangeRateUseCase;
    this.accountsUseCase = accountsUseCase;
  }

  public static AccountSummaryFactory create(Provider<GlobalActionsUseCase> currencySettings,
      Provider<ExternalCardsUseCase> rateSource, Provider<Set<Currency>> currencies,
      Provider<ExchangeAvailabilityChecker> exchangeRateUseCase,
      Provider<AccountsUseCase> accountsUseCase) {
    return new AccountSummaryFactory(currencySettings, rateSource, currencies, exchangeRateUseCase, accountsUseCase);
  }

  @Override
  public AccountActionsFilterFactoryImpl get() {
    // Argument order must match the AccountActionsFilterFactoryImpl constructor:
    // GlobalActionsUseCase, ExternalCardsUseCase, the currency set, ExchangeAvailabilityChecker,
    // then AccountsUseCase. Each get call resolves all five providers and returns a new object.
    return new AccountActionsFilterFactoryImpl(currencySettings.get(), rateSource.get(),
        currencies.get(), exchangeRateUseCase.get(), accountsUseCase.get());
  }
}
