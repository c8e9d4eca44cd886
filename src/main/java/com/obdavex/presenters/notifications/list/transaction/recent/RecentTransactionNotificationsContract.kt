/*
 * Declares the view and navigation interfaces for the recent-transaction notifications screen.
 */
package com.obdavex.presenters.notifications.list.transaction.recent

import com.obdavex.presenters.notifications.list.common.items.horizontal.NotificationCardItemViewModel
import com.obdavex.presenters.notifications.list.common.view.NotificationListContract

interface RecentTransactionNotificationsContract {
    interface View : NotificationListContract.View<NotificationCardItemViewModel>
    interface Router {
        /**
         * Callers that omit the id pass null, which the routers forward into the all-transactions
         * arguments.
         */
        fun toVerticalNotificationList(accountId: String? = null)
    }
}
