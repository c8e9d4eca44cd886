/*
 * Builds a payment's amount from its debit amount and debit currency, with sign argument -1. It is
 * null when there is no debit amount and has no account-currency fallback.
 */
package com.obdavex.presenters.notifications.list.common.items.vertical

import com.obdavex.model.currency.Money
import com.obdavex.model.currency.defaultIfNull
import com.obdavex.utils.Numbers

private class PaymentAmountSupplier(
        private val owner: PaymentNotificationListItem
) : Function0<Money?> {
    override fun invoke(): Money? = owner.notification.debitAmount?.let { Money(owner.notification.debitCurrency.defaultIfNull(), Numbers.setSign(it, -1)) }
}
