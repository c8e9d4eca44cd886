/*
 * Declares the AndroidInjector for AllBonusesActivity. Its Builder is the factory that creates
 * that injector for a given activity instance.
 */
package com.obdavex.di2;

import com.obdavex.presenters.notifications.list.transaction.all.view.AllBonusesActivity;

import dagger.android.AndroidInjector;

public interface AllBonusesActivitySubcomponent extends AndroidInjector<AllBonusesActivity> {
    interface Builder extends AndroidInjector.Factory<AllBonusesActivity> {
    }
}
