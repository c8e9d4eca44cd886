/*
 * Supplies a list style recomputed from the item's current status on every call.
 */
package com.obdavex.presenters.notifications.list.common.items.vertical

internal class CardStyleProvider(private val item: BaseUserNotificationItemViewModel) : () -> NotificationListItemStyle {
    override operator fun invoke(): NotificationListItemStyle =
        NotificationListItemStyle.styleFor(item.status, false)
}
