/*
 * Supplies a non-positive row style derived from a BlockedCardNotificationItem's status, as an
 * invocable function.
 */
package com.obdavex.presenters.notifications.list.common.items.vertical

internal class PersonalStyleInitializer(
    private val item: BlockedCardNotificationItem
) : Function0<NotificationListItemStyle> {
    override fun invoke() = NotificationListItemStyle.styleFor(item.status, false)
}
