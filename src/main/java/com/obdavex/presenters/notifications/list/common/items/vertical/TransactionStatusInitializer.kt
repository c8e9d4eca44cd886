package com.obdavex.presenters.notifications.list.common.items.vertical

import com.obdavex.presenters.notifications.common.TransactionStatusViewModel

/**
 * Reads the item's notification status on every invoke(). Nothing is cached here.
 */
internal class TransactionStatusInitializer(
        private val item: VirtualToPlasticCardItemViewModel
) : () -> TransactionStatusViewModel {
    override fun invoke(): TransactionStatusViewModel {
        return TransactionStatusViewModel.fromTransactionStatus(item.notification.status)
    }
}
