package com.obdavex.presenters.accounts.list.viewinjection;

import com.obdavex.countdown.Scheduler2;
import com.obdavex.core.components.amountFormatter.BalanceAmountFormatter;
import com.obdavex.presenters.accounts.list.AccountsPresenter2;

import dagger.MembersInjector;

/**
 * Each inject method assigns one fragment field directly, so those fields must not be private.
 */
public final class AccountsViewMembersInjector implements MembersInjector<AccountsFragment> {
  public static void injectPresenter(AccountsFragment instance, AccountsPresenter2 presenter) {
    instance.presenter = presenter;
  }

  public static void injectFormatter(AccountsFragment instance, BalanceAmountFormatter formatter) {
    instance.balanceAmountFormatter = formatter;
  }

  /**
   * The Scheduler2 is stored in the uiHandler field.
   */
  public static void injectTracker(AccountsFragment instance, Scheduler2 tracker) {
    instance.uiHandler = tracker;
  }
}
