/*
 * Supplies one detail row on demand. Invoking it asks the presenter for the bonus amount of the
 * card funds notification, given the accounts map, and has the builder format it as money.
 */
package com.obdavex.presenters.notifications.details.presenter.cardfunds

import com.obdavex.model.accounts.AccountsMap
import com.obdavex.model.notifications.CardFundsNotification
import com.obdavex.model.notifications.CardTransaction
import com.obdavex.presenters.notifications.details.presenter.CommonDetailsBuilder
import com.obdavex.presenters.notifications.details.presenter.Row

class AccountDetailsProvider(
    private val builder: CommonDetailsBuilder,
    private val presenter: NotificationDetailsPresenter,
    private val cardFundsNotification: CardFundsNotification,
    private val accountsMap: AccountsMap,
    private val cardTransaction: CardTransaction?
) : Function0<Row?> {

    override fun invoke(): Row? {
        val amount = presenter.bonusAmountOf(cardFundsNotification, accountsMap)

        // The amount goes to buildMoney exactly as returned, with no null check here.
        return builder.buildMoney(amount)
    }
}
