/*
 * Dagger module that supplies the list arguments from the hosting all-transactions activity. The
 * result is cast, so arguments of another class fail at injection with a ClassCastException.
 */
package com.obdavex.presenters.notifications.list.transaction.all

import com.obdavex.presenters.notifications.list.transaction.all.presenter.AllTransactionNotificationsArgs
import com.obdavex.presenters.notifications.list.transaction.all.view.AllTransactionsActivity
import com.obdavex.utils.view.getActivityArgsOrThrow
import dagger.Module
import dagger.Provides

@Module
class AllTransactionsArgsProvider {
    @Provides
    fun provideArgs(activity: AllTransactionsActivity): AllTransactionNotificationsArgs {
        return activity.getActivityArgsOrThrow() as AllTransactionNotificationsArgs
    }
}
