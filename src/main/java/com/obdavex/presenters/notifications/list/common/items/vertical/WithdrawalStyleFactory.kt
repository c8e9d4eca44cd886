/*
 * Picks a TransferItemViewModel's list style from its status, always with the credit flag false.
 */
package com.obdavex.presenters.notifications.list.common.items.vertical

class WithdrawalStyleFactory(private val viewModel: TransferItemViewModel) : () -> NotificationListItemStyle {
    override fun invoke(): NotificationListItemStyle {
        return NotificationListItemStyle.styleFor(viewModel.status, false)
    }


}
