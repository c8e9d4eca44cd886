package com.obdavex.presenters.notifications.list.transaction.recent.transactions;

import com.obdavex.presenters.notifications.list.transaction.recent.RecentTransactionPresenterContract;

import dagger.MembersInjector;

public final class RouterMembersInjector implements MembersInjector<RecentTransactionNotificationsFragment> {

  /**
   * Writes the presenter straight into the fragment's field with no null check, so passing null
   * leaves it null.
   */
  public static void injectRouter(RecentTransactionNotificationsFragment instance,
      RecentTransactionPresenterContract presenter) {
    instance.presenter = presenter;
  }
}
