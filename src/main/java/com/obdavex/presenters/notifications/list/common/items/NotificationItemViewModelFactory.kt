/*
 * Builds a list item view model from a notification, the accounts map and an optional action; `out
 * T` lets subtype factories stand in for base ones.
 */
package com.obdavex.presenters.notifications.list.common.items

import com.obdavex.model.accounts.AccountsMap
import com.obdavex.model.notifications.Notification

interface NotificationItemViewModelFactory<out T : NotificationItemViewModel> {

    fun create(
        notification: Notification,
        accountsMap: AccountsMap,
        action: ((Notification) -> Unit)?
    ): T
}
