package com.obdavex.presenters.notifications.list.common.items.vertical

import com.obdavex.presenters.notifications.common.TransactionStatusViewModel

class WithdrawalStatusFactory(private val viewModel: TransferItemViewModel) : () -> TransactionStatusViewModel {
    override fun invoke(): TransactionStatusViewModel = with(viewModel.notification) {
        // Status comes from the notification status together with its transaction.
        TransactionStatusViewModel.fromTransactions(status, transaction)
    }


}
