/*
 * Dagger module that supplies the WaitingListActivity wherever a BaseActivity is injected.
 */
package com.obdavex.presenters.waitingList

import com.obdavex.BaseActivity
import com.obdavex.presenters.waitingList.view.WaitingListActivity
import dagger.Module
import dagger.Provides

@Module
class WaitingListActivityModule {

    @Provides
    fun provideActivityComponent(activity: WaitingListActivity): BaseActivity = activity
}
