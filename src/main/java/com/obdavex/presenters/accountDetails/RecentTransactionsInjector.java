/*
 * Injector contract for RecentTransactionNotificationsFragment, whose inject method fills in one
 * fragment instance.
 */
package com.obdavex.presenters.accountDetails;

import com.obdavex.presenters.notifications.list.transaction.recent.transactions.RecentTransactionNotificationsFragment;

import dagger.android.AndroidInjector;

public interface RecentTransactionsInjector extends AndroidInjector<RecentTransactionNotificationsFragment> {

    /**
     * Builder, as a Factory, is given the fragment instance and returns an injector bound to that
     * instance.
     */
    interface Builder extends AndroidInjector.Factory<RecentTransactionNotificationsFragment> {}
}
