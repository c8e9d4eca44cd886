/*
 * Declares the AndroidInjector for WaitingListFragment together with its nested factory type.
 */
package com.obdavex.presenters.regionBlocked;

import com.obdavex.presenters.waitingList.view.WaitingListFragment;

import dagger.android.AndroidInjector;

public interface RegionBlockedActivityInjector extends AndroidInjector<WaitingListFragment> {
    interface RegionBlockedActivityBuilder extends AndroidInjector.Factory<WaitingListFragment> {}
}
