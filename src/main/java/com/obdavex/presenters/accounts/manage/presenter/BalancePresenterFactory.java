/*
 * Builds ManageAccountsItemBuilder objects for Dagger by pulling an Android Context, a
 * BalanceAmountFormatter and a CommonAccountComparator from three providers and passing them to
 * its constructor. The constructor and the static create method only store the providers, so no
 * dependency is resolved until get runs.
 */
package com.obdavex.presenters.accounts.manage.presenter;

import android.content.Context;

import com.obdavex.core.components.amountFormatter.BalanceAmountFormatter;
import com.obdavex.presenters.comparators.CommonAccountComparator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BalancePresenterFactory implements Factory<ManageAccountsItemBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<BalanceAmountFormatter> formatterProvider;

  private final Provider<CommonAccountComparator> presenterProvider;

  public BalancePresenterFactory(Provider<Context> contextProvider,
      Provider<BalanceAmountFormatter> formatterProvider,
      Provider<CommonAccountComparator> presenterProvider) {
    this.contextProvider = contextProvider;
    this.formatterProvider = formatterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static BalancePresenterFactory create(Provider<Context> contextProvider,
      Provider<BalanceAmountFormatter> formatterProvider,
      Provider<CommonAccountComparator> presenterProvider) {
    return new BalancePresenterFactory(contextProvider, formatterProvider, presenterProvider);
  }

  @Override
  public ManageAccountsItemBuilder get() {
    // Each call reads every provider again, so whether the three arguments are shared or fresh
    // depends on how those providers are scoped. The argument order must match the builder's
    // constructor.
    return new ManageAccountsItemBuilder(contextProvider.get(), formatterProvider.get(), presenterProvider.get());
  }
}
