/*
 * Declares the Android injector for a RecentTransactionNotificationsFragment, along with the
 * nested factory type used to create it, inside the bonus details package.
 */
package com.obdavex.presenters.bonus.details;

import com.obdavex.presenters.notifications.list.transaction.recent.transactions.RecentTransactionNotificationsFragment;

import dagger.android.AndroidInjector;

public  interface RecentTransactionsInjector extends AndroidInjector<RecentTransactionNotificationsFragment> {
  public  interface Builder extends AndroidInjector.Factory<RecentTransactionNotificationsFragment> { 
     }
  }
