/*
 * Derives a TransferItemViewModel's status by passing its notification's status and transaction to
 * NotificationStatus.fromTransactions, as a () -> NotificationStatus that lazy can take.
 */
package com.obdavex.presenters.notifications.list.common.items.vertical

import com.obdavex.presenters.merchant.category.NotificationStatus

class WithdrawalStatusFactory(private val viewModel: TransferItemViewModel) : () -> NotificationStatus {
    override fun invoke(): NotificationStatus = with(viewModel.notification) {
        NotificationStatus.fromTransactions(status, transaction)
    }


}
