/*
 * Supplies a row describing the card transaction's type, formatted by the builder's
 * buildCardTransactionType.
 */
package com.obdavex.presenters.notifications.details.presenter.cardfunds

import com.obdavex.model.accounts.AccountsMap
import com.obdavex.model.notifications.CardFundsNotification
import com.obdavex.model.notifications.CardTransaction
import com.obdavex.presenters.notifications.details.presenter.CommonDetailsBuilder
import com.obdavex.presenters.notifications.details.presenter.Row

class TransactionNoteDetailsProvider(
    private val builder: CommonDetailsBuilder,
    private val presenter: NotificationDetailsPresenter,
    private val cardFundsNotification: CardFundsNotification,
    private val accountsMap: AccountsMap,
    private val cardTransaction: CardTransaction?
): Function0<Row?> {

    override fun invoke(): Row? {
        // A null cardTransaction passes a null type to the builder, which decides whether a row
        // results; the return type allows null.
        return builder.buildCardTransactionType(cardTransaction?.type)
    }
}
