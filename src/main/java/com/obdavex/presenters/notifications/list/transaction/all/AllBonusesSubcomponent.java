/*
 * Injection subcomponent for AllTransactionsFragment; its nested Builder is the AndroidInjector
 * factory that creates one for a given fragment.
 */
package com.obdavex.presenters.notifications.list.transaction.all;

import com.obdavex.presenters.notifications.list.transaction.all.view.AllTransactionsFragment;

import dagger.android.AndroidInjector;

public interface AllBonusesSubcomponent extends AndroidInjector<AllTransactionsFragment> {

  interface Builder extends AndroidInjector.Factory<AllTransactionsFragment> {}
}
