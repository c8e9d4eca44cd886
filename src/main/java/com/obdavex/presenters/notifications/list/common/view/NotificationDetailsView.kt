/*
 * Interface for a view that opens the details of one notification, given the accounts map along
 * with it.
 */
package com.obdavex.presenters.notifications.list.common.view

import com.obdavex.model.accounts.AccountsMap
import com.obdavex.model.notifications.Notification

interface NotificationDetailsView {
    fun showNotificationDetails(notification: Notification, accountsMap: AccountsMap)
}
