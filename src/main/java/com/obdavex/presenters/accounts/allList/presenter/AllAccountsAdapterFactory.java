/*
 * Builds an AllAccountsItemsMapper by pulling a Context, a BalanceAmountFormatter and a
 * CommonAccountComparator from their providers on each get() call and passing them to the mapper's
 * constructor in that order. The constructor and the static create method only store the three
 * providers, so nothing is resolved until get() runs.
 */
package com.obdavex.presenters.accounts.allList.presenter;

import android.content.Context;

import com.obdavex.core.components.amountFormatter.BalanceAmountFormatter;
import com.obdavex.presenters.comparators.CommonAccountComparator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllAccountsAdapterFactory implements Factory<AllAccountsItemsMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<BalanceAmountFormatter> formatterProvider;

  /**
   * Supplies the CommonAccountComparator that becomes the mapper's third constructor argument.
   */
  private final Provider<CommonAccountComparator> balanceProvider;

  public AllAccountsAdapterFactory(Provider<Context> contextProvider,
      Provider<BalanceAmountFormatter> formatterProvider,
      Provider<CommonAccountComparator> balanceProvider) {
    this.contextProvider = contextProvider;
    this.formatterProvider = formatterProvider;
    this.balanceProvider = balanceProvider;
  }

  public static AllAccountsAdapterFactory create(Provider<Context> contextProvider,
      Provider<BalanceAmountFormatter> formatterProvider,
      Provider<CommonAccountComparator> balanceProvider) {
    return new AllAccountsAdapterFactory(contextProvider, formatterProvider, balanceProvider);
  }

  @Override
  public AllAccountsItemsMapper get() {
    // Each call constructs a new mapper, and Java evaluates the arguments left to right, so the
    // Context provider runs first.
    return new AllAccountsItemsMapper(contextProvider.get(), formatterProvider.get(), balanceProvider.get());
  }
}
