/*
 * Builds the Money for a fiat funds card from its notification's transaction, using the currency
 * of the transaction's account and the amount signed by its debit/credit type; with no transaction
 * it returns null.
 */
package com.obdavex.presenters.notifications.list.common.items.horizontal

import com.obdavex.model.currency.Money
import com.obdavex.model.currency.defaultIfNull
import com.obdavex.presenters.notifications.list.common.items.signWith

internal class FiatAmountLambda(private val item: FiatFundsCardItem) : () -> Money? {
    override operator fun invoke(): Money? {
        return item.notification.transaction?.let {
            val amount = it.amount
            Money(
                    item.accountsMap.getAccountCurrency(it.accountId).defaultIfNull(),
                    signWith(amount, it.debitCredit)
            )
        }
    }
}
