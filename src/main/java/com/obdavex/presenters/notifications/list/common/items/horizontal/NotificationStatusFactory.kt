/*
 * Derives a StableCoinTransferItemViewModel's status by passing its notification's
 * transactionStatus and accountTransaction to NotificationStatus.fromTransactions.
 */
package com.obdavex.presenters.notifications.list.common.items.horizontal

import com.obdavex.presenters.merchant.category.NotificationStatus

internal class NotificationStatusFactory(
    private val viewModel: StableCoinTransferItemViewModel
) : () -> NotificationStatus {

    override fun invoke(): NotificationStatus = NotificationStatus.fromTransactions(
        viewModel.notification.transactionStatus,
        viewModel.notification.accountTransaction
    )
}
