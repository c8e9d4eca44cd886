/*
 * Declares the all-transactions view as the common notification list view, typed to notification
 * list item models.
 */
package com.obdavex.presenters.notifications.list.transaction.all

import com.obdavex.presenters.notifications.list.common.items.vertical.NotificationListItemViewModel
import com.obdavex.presenters.notifications.list.common.view.NotificationListContract

interface AllTransactionNotificationsContract {
    interface View : NotificationListContract.View<NotificationListItemViewModel>
}
