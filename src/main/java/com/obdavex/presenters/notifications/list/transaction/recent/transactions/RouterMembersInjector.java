/*
 * Sets the presenter field of a RecentTransactionNotificationsFragment after the fragment exists:
 * injectMembers pulls one presenter from the provider and passes it to injectRouter, which only
 * assigns the field.
 */
package com.obdavex.presenters.notifications.list.transaction.recent.transactions;

import com.obdavex.presenters.notifications.list.transaction.recent.RecentTransactionPresenterContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RouterMembersInjector implements MembersInjector<RecentTransactionNotificationsFragment> {

  private final Provider<RecentTransactionPresenterContract> presenterProvider;

  public RouterMembersInjector(Provider<RecentTransactionPresenterContract> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RecentTransactionNotificationsFragment instance) {
    injectRouter(instance, presenterProvider.get());
  }

  /**
   * Static, so a caller holding a presenter can assign it without a provider; any earlier value is
   * overwritten and null is stored without a check.
   */
  public static void injectRouter(RecentTransactionNotificationsFragment instance,
      RecentTransactionPresenterContract presenter) {
    instance.presenter = presenter;
  }
}
