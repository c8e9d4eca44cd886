/*
 * Defers building a styled text row that holds the summary the presenter writes for the exchange
 * notification.
 */
package com.obdavex.presenters.notifications.details.presenter.exchange

import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.AccountsMap
import com.obdavex.model.notifications.ExchangeNotification
import com.obdavex.presenters.notifications.details.presenter.CommonDetailsBuilder
import com.obdavex.presenters.notifications.details.presenter.Row

internal class ExchangeSourceDetailsLambda(val builder: CommonDetailsBuilder, val presenter: ExchangeDetailsPresenter, val exchangeNotification: ExchangeNotification, val accountsMap: AccountsMap, val debitAccount: Account?, val creditAccount: Account?) : (() -> Row?) {
    override fun invoke(): Row? {
        // The summary is produced by the presenter at each call and only then handed to the
        // builder for styling.
        return builder.buildStyledText(presenter.buildTransactionSummary(exchangeNotification))
    }
}
