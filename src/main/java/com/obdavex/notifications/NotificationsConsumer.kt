/*
 * Rx consumer that hands each non-empty notification page to the sync task's saveNextPageAction
 * and ignores empty pages. A DaoException while saving is reported through ErrorLogger instead of
 * being thrown out of accept.
 */
package com.obdavex.notifications

import com.obdavex.db.common.DaoException
import com.obdavex.model.notifications.Notification
import com.obdavex.utils.ErrorLogger
import io.reactivex.functions.Consumer

internal class NotificationsConsumer(
    private val syncHelper: NotificationSyncFactoryImpl.SyncTask
) : Consumer<List<Notification>> {

    override fun accept(list: List<Notification>) {
        when {
            list.isNotEmpty() -> try {
                syncHelper.saveNextPageAction(list)
            } catch (e: DaoException) {
                ErrorLogger.reportException(e)
            }
        }
    }
}
