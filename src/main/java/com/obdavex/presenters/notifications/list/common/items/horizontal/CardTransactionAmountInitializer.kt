/*
 * Builds the signed Money amount of a card transaction for a card item view model, as a function
 * object the owner can call. It returns null when the notification has no transaction or the
 * transaction has no bill amount.
 */
package com.obdavex.presenters.notifications.list.common.items.horizontal

import com.obdavex.model.currency.Money
import com.obdavex.model.currency.defaultIfNull
import com.obdavex.presenters.notifications.list.common.items.signWith

internal class CardTransactionAmountInitializer(private val owner: CardFundsCardItemViewModel) : () -> Money? {
    override fun invoke(): Money? {
        val transaction = owner.notification.transaction ?: return null
        // The sign of the amount comes from passing the transaction's debitCredit value to
        // signWith.
        val transactionAmount = transaction.billAmount ?: return null
        // Without a bill currency, the currency of the card's account is used
        return Money(transaction.billCurrency
                ?: owner.accountsMap.getCardCurrency(transaction.cardId)
                .defaultIfNull(), transactionAmount.signWith(transaction.debitCredit))
    }
}
