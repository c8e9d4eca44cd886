/*
 * Picks a fiat funds card's style from the item's status and whether its transaction is a credit;
 * a missing transaction counts as not a credit.
 */
package com.obdavex.presenters.notifications.list.common.items.horizontal

import com.obdavex.model.notifications.DebitCreditType

internal class FiatStyleLambda(private val item: FiatFundsCardItem) : () -> NotificationCardItemStyle {
    override operator fun invoke(): NotificationCardItemStyle {
        return NotificationCardItemStyle.styleFor(
                item.status,
                item.notification.transaction?.debitCredit == DebitCreditType.CREDIT
        )
    }
}
