/*
 * Fills three fields of an AccountsFragment. injectMembers resolves the presenter, the
 * BalanceAmountFormatter and the ActionScheduler from their providers, then assigns them through
 * the static inject methods in that order. The static methods are public, so each field can also
 * be set on its own with an object already in hand.
 */
package com.obdavex.presenters.accounts.list.viewinjection;

import com.obdavex.countdown.ActionScheduler;
import com.obdavex.core.components.amountFormatter.BalanceAmountFormatter;
import com.obdavex.presenters.accounts.list.AccountsListPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AccountsViewMembersInjector implements MembersInjector<AccountsFragment> {
  private final Provider<AccountsListPresenter> presenterProvider;

  private final Provider<BalanceAmountFormatter> formatterProvider;

  /**
   * Provides the ActionScheduler passed to injectTracker.
   */
  private final Provider<ActionScheduler> trackerProvider;

  public AccountsViewMembersInjector(Provider<AccountsListPresenter> presenterProvider,
      Provider<BalanceAmountFormatter> formatterProvider, Provider<ActionScheduler> trackerProvider) {
    this.presenterProvider = presenterProvider;
    this.formatterProvider = formatterProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public void injectMembers(AccountsFragment instance) {
    // Each provider is called once per injection, so injecting the same fragment again performs
    // fresh lookups and overwrites all three fields.
    injectPresenter(instance, presenterProvider.get());
    injectFormatter(instance, formatterProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectPresenter(AccountsFragment instance, AccountsListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFormatter(AccountsFragment instance, BalanceAmountFormatter formatter) {
    instance.balanceAmountFormatter = formatter;
  }

  /**
   * The ActionScheduler is stored in the uiHandler field.
   */
  public static void injectTracker(AccountsFragment instance, ActionScheduler tracker) {
    instance.uiHandler = tracker;
  }
}
