/*
 * Supplies the row showing a primary and a secondary amount for a card funds notification.
 * Invoking it converts both amounts to balances, pairs them and lets the builder format the pair
 * for this notification.
 */
package com.obdavex.presenters.notifications.details.presenter.cardfunds

import com.obdavex.model.accounts.AccountsMap
import com.obdavex.model.accounts.DoubleBalance
import com.obdavex.model.currency.Money
import com.obdavex.model.currency.toBalance
import com.obdavex.model.notifications.CardFundsNotification
import com.obdavex.model.notifications.CardTransaction
import com.obdavex.presenters.notifications.details.presenter.CommonDetailsBuilder
import com.obdavex.presenters.notifications.details.presenter.Row

/**
 * Primary and secondary amount block
 */
class DoubleBalanceDetailsProvider(
    private val builder: CommonDetailsBuilder,
    private val primaryAmount: Money?,
    private val secondaryAmount: Money?,
    private val presenter: NotificationDetailsPresenter,
    private val cardFundsNotification: CardFundsNotification,
    private val accountsMap: AccountsMap,
    private val cardTransaction: CardTransaction?
): Function0<Row?> {

    override fun invoke(): Row? {
        // toBalance is called directly on the nullable amounts, so it runs even when either one is
        // null. The primary amount fills the first DoubleBalance slot and the secondary the
        // second.
        val balance = DoubleBalance(
            primaryAmount.toBalance(),
            secondaryAmount.toBalance()
        )

        return builder.buildNotificationBalance(cardFundsNotification, balance)
    }
}
