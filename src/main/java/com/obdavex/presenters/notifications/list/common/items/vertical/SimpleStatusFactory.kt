package com.obdavex.presenters.notifications.list.common.items.vertical

import com.obdavex.presenters.notifications.common.TransactionStatusViewModel

class SimpleStatusFactory(private val viewModel: CardRequestedItemViewModel) : () -> TransactionStatusViewModel {
    /**
     * Status comes from the notification's own status only. No transaction is consulted.
     */
    override fun invoke(): TransactionStatusViewModel =
            TransactionStatusViewModel.fromTransactionStatus(viewModel.notification.status)


}
