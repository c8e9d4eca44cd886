/*
 * A function object that returns the status mapped from the given item's notification, so it can
 * be passed wherever a () -> NotificationStatus initializer is expected, such as lazy.
 */
package com.obdavex.presenters.notifications.list.common.items.vertical

import com.obdavex.presenters.merchant.category.NotificationStatus

internal class TransactionStatusInitializer(
        private val item: VirtualToPlasticCardItemViewModel
) : () -> NotificationStatus {
    override fun invoke(): NotificationStatus {
        return NotificationStatus.fromTransactionStatus(item.notification.status)
    }
}
