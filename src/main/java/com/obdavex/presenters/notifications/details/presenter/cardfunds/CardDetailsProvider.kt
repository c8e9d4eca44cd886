/*
 * Supplies the card label row for a card funds notification. Invoking it looks up the
 * transaction's card id in the accounts map and builds a label for that card.
 */
package com.obdavex.presenters.notifications.details.presenter.cardfunds

import com.obdavex.model.accounts.AccountsMap
import com.obdavex.model.notifications.CardFundsNotification
import com.obdavex.model.notifications.CardTransaction
import com.obdavex.presenters.notifications.details.presenter.CommonDetailsBuilder
import com.obdavex.presenters.notifications.details.presenter.Row

class CardDetailsProvider(
    private val builder: CommonDetailsBuilder,
    private val presenter: NotificationDetailsPresenter,
    private val cardFundsNotification: CardFundsNotification,
    private val accountsMap: AccountsMap,
    private val cardTransaction: CardTransaction?
) : Function0<Row?> {

    override fun invoke(): Row? {
        // This is null when cardTransaction is null or the lookup gives no card, and then no label
        // row is built.
        val card = cardTransaction?.let { accountsMap.getCardById(it.cardId) }
        return card?.let { builder.buildCardLabel(it) }
    }
}
