/*
 * Injection subcomponent for AllTransactionsFragment, shaped like AllBonusesSubcomponent; its
 * Builder is the AndroidInjector factory that builds it from a fragment.
 */
package com.obdavex.presenters.notifications.list.transaction.all;

import com.obdavex.presenters.notifications.list.transaction.all.view.AllTransactionsFragment;

import dagger.android.AndroidInjector;

public interface AllTransactionNotificationsSubcomponent extends AndroidInjector<AllTransactionsFragment>
{
    interface Builder extends AndroidInjector.Factory<AllTransactionsFragment> {}
}
