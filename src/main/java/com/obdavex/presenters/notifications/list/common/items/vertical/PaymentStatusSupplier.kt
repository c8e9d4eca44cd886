/*
 * Derives a payment item's status from the notification status and the credit transaction's
 * account transaction, passing null when there is no credit transaction.
 */
package com.obdavex.presenters.notifications.list.common.items.vertical

import com.obdavex.presenters.merchant.category.NotificationStatus

internal class PaymentStatusSupplier(
        private val owner: PaymentNotificationListItem
) : kotlin.jvm.functions.Function0<NotificationStatus> {
    override fun invoke(): NotificationStatus = NotificationStatus.fromTransactions(owner.notification.status, owner.notification.creditTransaction?.accountTransaction)
}
