/*
 * Computes, on each call, the row style for the owning payment item's current status.
 */
package com.obdavex.presenters.notifications.list.common.items.vertical

internal class PaymentActionSupplier(
        private val owner: PaymentNotificationListItem
) : Function0<NotificationListItemStyle> {
    override fun invoke() = NotificationListItemStyle.styleFor(owner.status, true)
}
