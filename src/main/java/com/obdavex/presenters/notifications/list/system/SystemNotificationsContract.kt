/*
 * Declares the view side of the system notification list, reusing the shared notification list
 * view typed to NotificationListItemViewModel items.
 */
package com.obdavex.presenters.notifications.list.system

import com.obdavex.presenters.notifications.list.common.items.vertical.NotificationListItemViewModel
import com.obdavex.presenters.notifications.list.common.view.NotificationListContract

interface SystemNotificationsContract {

    interface View : NotificationListContract.View<NotificationListItemViewModel>
}
