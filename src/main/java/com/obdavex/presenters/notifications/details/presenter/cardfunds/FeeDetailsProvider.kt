/*
 * Supplies the fee row for a card funds notification, built from the transaction amount that the
 * presenter derives from the notification and the accounts map.
 */
package com.obdavex.presenters.notifications.details.presenter.cardfunds

import com.obdavex.model.accounts.AccountsMap
import com.obdavex.model.notifications.CardFundsNotification
import com.obdavex.model.notifications.CardTransaction
import com.obdavex.presenters.notifications.details.presenter.CommonDetailsBuilder
import com.obdavex.presenters.notifications.details.presenter.Row

/**
 * Fee block
 */
class FeeDetailsProvider(
    private val builder: CommonDetailsBuilder,
    private val presenter: NotificationDetailsPresenter,
    private val cardFundsNotification: CardFundsNotification,
    private val accountsMap: AccountsMap,
    private val cardTransaction: CardTransaction?
): Function0<Row?> {

    override fun invoke(): Row? {
        val amount = presenter.transactionAmountOf(cardFundsNotification, accountsMap)
        // A null amount gives no row. Otherwise the fee is built from the amount's value and its
        // currency, passed separately.
        return amount?.let { builder.buildFee(it.amount, it.currency) }
    }
}
