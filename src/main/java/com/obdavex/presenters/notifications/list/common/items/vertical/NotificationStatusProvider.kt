/*
 * Converts the item's notification status into a NotificationStatus through fromTransactions on
 * each call.
 */
package com.obdavex.presenters.notifications.list.common.items.vertical

import com.obdavex.presenters.merchant.category.NotificationStatus

internal class NotificationStatusProvider(private val item: BaseUserNotificationItemViewModel) : () -> NotificationStatus {
    override operator fun invoke(): NotificationStatus = NotificationStatus.fromTransactions(item.notification.status)
}
