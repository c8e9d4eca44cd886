package com.obdavex.presenters.notifications.list.common.items.horizontal

import com.obdavex.presenters.notifications.common.TransactionStatusViewModel

internal class NotificationStatusFactory(
    private val viewModel: StableCoinTransferItemViewModel
) : () -> TransactionStatusViewModel {

    /**
     * The status is derived from both the transaction status and the account transaction.
     */
    override fun invoke(): TransactionStatusViewModel = TransactionStatusViewModel.fromTransactions(
        viewModel.notification.transactionStatus,
        viewModel.notification.accountTransaction
    )
}
