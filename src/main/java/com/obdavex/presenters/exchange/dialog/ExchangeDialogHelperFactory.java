/*
 * Builds a new ExchangeToItemsFactory on every get call from a Context and a
 * BalanceAmountFormatter, both resolved at that moment. No module is involved and nothing is
 * cached, so any sharing depends on how the caller wraps this factory.
 */
package com.obdavex.presenters.exchange.dialog;

import android.content.Context;

import com.obdavex.core.components.amountFormatter.BalanceAmountFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeDialogHelperFactory implements Factory<ExchangeToItemsFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<BalanceAmountFormatter> formatterProvider;

  public ExchangeDialogHelperFactory(Provider<Context> contextProvider,
      Provider<BalanceAmountFormatter> formatterProvider) {
    this.contextProvider = contextProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public ExchangeToItemsFactory get() {
    // The Context is resolved before the formatter because Java evaluates arguments left to right.
    return new ExchangeToItemsFactory(contextProvider.get(), formatterProvider.get());
  }

  public static ExchangeDialogHelperFactory create(Provider<Context> contextProvider,
      Provider<BalanceAmountFormatter> formatterProvider) {
    return new ExchangeDialogHelperFactory(contextProvider, formatterProvider);
  }
}
