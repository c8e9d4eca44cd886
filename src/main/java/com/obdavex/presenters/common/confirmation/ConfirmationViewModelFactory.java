/*
 * Assembles MoneyOperationRowFactoryImpl instances from one operation formatter, three amount
 * formatters and the Android Resources. Each get() call asks the five providers in turn (operation
 * formatter, decimal currency, rate, balance, then resources) and passes the results to a new row
 * factory, so this class caches nothing between calls. All five fields are final and set only in
 * the constructor, which keeps the class free of mutable state; create is a static form of that
 * constructor.
 */
package com.obdavex.presenters.common.confirmation;

import android.content.res.Resources;

import com.obdavex.core.components.amountFormatter.BalanceAmountFormatter;
import com.obdavex.core.components.amountFormatter.DecimalCurrencyFormatter;
import com.obdavex.core.components.amountFormatter.RateAmountFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmationViewModelFactory implements Factory<MoneyOperationRowFactoryImpl> {
  /**
   * Unlike the other formatters, MoneyOperationFormatter is referenced without an import, so it
   * lives in this same package.
   */
  private final Provider<MoneyOperationFormatter> operationsFormatterProvider;

  private final Provider<DecimalCurrencyFormatter> decimalCurrencyFormatterProvider;

  private final Provider<RateAmountFormatter> rateAmountFormatterProvider;

  private final Provider<BalanceAmountFormatter> balanceAmountFormatterProvider;

  private final Provider<Resources> resourcesProvider;

  public ConfirmationViewModelFactory(
      Provider<MoneyOperationFormatter> operationsFormatterProvider,
      Provider<DecimalCurrencyFormatter> decimalCurrencyFormatterProvider,
      Provider<RateAmountFormatter> rateAmountFormatterProvider,
      Provider<BalanceAmountFormatter> balanceAmountFormatterProvider,
      Provider<Resources> resourcesProvider) {
    this.operationsFormatterProvider = operationsFormatterProvider;
    this.decimalCurrencyFormatterProvider = decimalCurrencyFormatterProvider;
    this.rateAmountFormatterProvider = rateAmountFormatterProvider;
    this.balanceAmountFormatterProvider = balanceAmountFormatterProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public MoneyOperationRowFactoryImpl get() {
    return new MoneyOperationRowFactoryImpl(
        operationsFormatterProvider.get(),
        decimalCurrencyFormatterProvider.get(),
        rateAmountFormatterProvider.get(),
        balanceAmountFormatterProvider.get(),
        resourcesProvider.get());
  }

  public static ConfirmationViewModelFactory create(
      Provider<MoneyOperationFormatter> operationsFormatterProvider,
      Provider<DecimalCurrencyFormatter> decimalCurrencyFormatterProvider,
      Provider<RateAmountFormatter> rateAmountFormatterProvider,
      Provider<BalanceAmountFormatter> balanceAmountFormatterProvider,
      Provider<Resources> resourcesProvider) {
    return new ConfirmationViewModelFactory(
        operationsFormatterProvider,
        decimalCurrencyFormatterProvider,
        rateAmountFormatterProvider,
        balanceAmountFormatterProvider,
        resourcesProvider);
  }
}
