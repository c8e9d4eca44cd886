/*
 * Acts as a function object that turns the owner's notification transaction into Money. The amount
 * is signed by its debit or credit type, uses the currency of the transaction's account, and is
 * null when there is no transaction.
 */
package com.obdavex.presenters.notifications.list.common.items.vertical

import com.obdavex.model.currency.Money
import com.obdavex.model.currency.defaultIfNull
import com.obdavex.presenters.notifications.list.common.items.signWith

internal class PositiveFiatAmountProvider(private val owner: FiatFundsListItemViewModel) : () -> Money? {

    override fun invoke(): Money? {
        return owner.notification.transaction?.run {
            val amount = amount
            val currency = owner.accountsMap.getAccountCurrency(accountId).defaultIfNull()

            Money(currency, amount.signWith(debitCredit))
        }
    }
}
