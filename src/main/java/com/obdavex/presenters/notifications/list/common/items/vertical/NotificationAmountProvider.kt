/*
 * Builds the signed amount of a stable-coin transfer item, or null when the notification has no
 * amount. The currency passes through normalizeCurrencyIfStableCoin, and the sign comes from
 * debitCredit via signWith.
 */
package com.obdavex.presenters.notifications.list.common.items.vertical

import com.obdavex.model.currency.Money
import com.obdavex.model.currency.normalizeCurrencyIfStableCoin
import com.obdavex.presenters.notifications.list.common.items.signWith

internal class NotificationAmountProvider(private val item: StableCoinTransferItemViewModel) : () -> Money? {
    override operator fun invoke(): Money? = item.notification.amount?.let { amount ->
        Money(
            item.notification.currency.normalizeCurrencyIfStableCoin(),
            amount.signWith(item.notification.debitCredit)
        )
    }
}
