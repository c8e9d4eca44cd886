/*
 * Dagger module that supplies the list arguments from the hosting bonuses activity. The result is
 * cast, so arguments of another class fail at injection with a ClassCastException.
 */
package com.obdavex.presenters.notifications.list.transaction.all

import com.obdavex.presenters.notifications.list.transaction.all.presenter.AllTransactionNotificationsArgs
import com.obdavex.presenters.notifications.list.transaction.all.view.AllBonusesActivity
import com.obdavex.utils.view.getActivityArgsOrThrow
import dagger.Module
import dagger.Provides

@Module
class AllBonusesArgsProvider {
    @Provides
    fun provideArgs(activity: AllBonusesActivity): AllTransactionNotificationsArgs {
        return activity.getActivityArgsOrThrow() as AllTransactionNotificationsArgs
    }
}
