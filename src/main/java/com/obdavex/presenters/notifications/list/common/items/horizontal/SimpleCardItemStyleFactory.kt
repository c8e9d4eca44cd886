/*
 * Picks the card style for a StableCoinTransferItemViewModel through styleFor, from the model's
 * status and a flag that is true only for CREDIT notifications.
 */
package com.obdavex.presenters.notifications.list.common.items.horizontal

import com.obdavex.model.notifications.DebitCreditType

internal class SimpleCardItemStyleFactory(val viewModel: StableCoinTransferItemViewModel) : () -> NotificationCardItemStyle {

    override fun invoke(): NotificationCardItemStyle {
        return NotificationCardItemStyle.styleFor(
            viewModel.status,
            viewModel.notification.debitCredit == DebitCreditType.CREDIT
        )
    }
}
