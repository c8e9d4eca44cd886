/*
 * Supplies the category row for a card funds notification. Invoking it asks the presenter for the
 * notification's category and has the builder render it as styled text.
 */
package com.obdavex.presenters.notifications.details.presenter.cardfunds

import com.obdavex.model.accounts.AccountsMap
import com.obdavex.model.notifications.CardFundsNotification
import com.obdavex.model.notifications.CardTransaction
import com.obdavex.presenters.notifications.details.presenter.CommonDetailsBuilder
import com.obdavex.presenters.notifications.details.presenter.Row

class FundsNotificationDetailsProvider(
    private val builder: CommonDetailsBuilder,
    private val presenter: NotificationDetailsPresenter,
    private val cardFundsNotification: CardFundsNotification,
    private val accountsMap: AccountsMap,
    private val cardTransaction: CardTransaction?
): Function0<Row?> {

    override fun invoke(): Row? {
        // Whatever categoryOf returns goes to buildStyledText unchanged, so all styling comes from
        // the builder.
        return builder.buildStyledText(presenter.categoryOf(cardFundsNotification))
    }

}
