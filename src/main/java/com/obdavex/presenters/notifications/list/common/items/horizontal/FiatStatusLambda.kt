/*
 * Derives a fiat funds card's status from the notification's status together with its transaction,
 * which may be null, recomputing it on each call.
 */
package com.obdavex.presenters.notifications.list.common.items.horizontal

import com.obdavex.presenters.merchant.category.NotificationStatus

internal class FiatStatusLambda(private val item: FiatFundsCardItem) : () -> NotificationStatus {
    override operator fun invoke(): NotificationStatus {
        return NotificationStatus.fromTransactions(
                item.notification.status,
                item.notification.transaction)
    }
}
