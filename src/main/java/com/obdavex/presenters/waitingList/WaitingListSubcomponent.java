/*
 * Declares the injector that fills a WaitingListFragment, with a nested factory type that creates
 * one injector for each fragment.
 */
package com.obdavex.presenters.waitingList;

import com.obdavex.presenters.waitingList.view.WaitingListFragment;

import dagger.android.AndroidInjector;

public interface WaitingListSubcomponent extends AndroidInjector<WaitingListFragment> {

    interface Builder extends AndroidInjector.Factory<WaitingListFragment> {

    }
}
