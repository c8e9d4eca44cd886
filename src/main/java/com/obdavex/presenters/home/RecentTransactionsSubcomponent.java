/*
 * Declares the Dagger Android injector for RecentTransactionNotificationsFragment. Its nested
 * Factory creates an injector for a given fragment instance, which then has its members injected.
 */
package com.obdavex.presenters.home;

import com.obdavex.presenters.notifications.list.transaction.recent.transactions.RecentTransactionNotificationsFragment;

import dagger.android.AndroidInjector;

public interface RecentTransactionsSubcomponent extends AndroidInjector<RecentTransactionNotificationsFragment> {

  interface Factory extends AndroidInjector.Factory<RecentTransactionNotificationsFragment> {}
}
