/*
 * Supplies the description row for a card funds notification, built as plain text from the card
 * transaction's description.
 */
package com.obdavex.presenters.notifications.details.presenter.cardfunds

import com.obdavex.model.accounts.AccountsMap
import com.obdavex.model.notifications.CardFundsNotification
import com.obdavex.model.notifications.CardTransaction
import com.obdavex.presenters.notifications.details.presenter.CommonDetailsBuilder
import com.obdavex.presenters.notifications.details.presenter.Row

class TransactionDescriptionDetailsProvider(
    private val builder: CommonDetailsBuilder,
    private val presenter: NotificationDetailsPresenter,
    private val cardFundsNotification: CardFundsNotification,
    private val accountsMap: AccountsMap,
    private val cardTransaction: CardTransaction?
): Function0<Row?> {

    override fun invoke(): Row? {
        // When cardTransaction is null the text argument is null, and buildText alone decides what
        // row, if any, results.
        return builder.buildText(text = cardTransaction?.description)
    }

}
