/*
 * Declares the AndroidInjector for AllTransactionsActivity. Its nested Builder is the factory that
 * creates one for a given activity instance.
 */
package com.obdavex.di2;

import com.obdavex.presenters.notifications.list.transaction.all.view.AllTransactionsActivity;

import dagger.android.AndroidInjector;

public interface AllTransactionsActivitySubcomponent extends AndroidInjector<AllTransactionsActivity> {
    interface Builder extends AndroidInjector.Factory<AllTransactionsActivity> {
    }
}
