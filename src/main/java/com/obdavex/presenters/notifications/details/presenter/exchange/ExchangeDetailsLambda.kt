/*
 * Builds the exchange rate row on demand through the presenter's own details builder.
 */
package com.obdavex.presenters.notifications.details.presenter.exchange

import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.AccountsMap
import com.obdavex.model.notifications.ExchangeNotification
import com.obdavex.presenters.notifications.details.presenter.Row

internal class ExchangeDetailsLambda(val presenter: ExchangeDetailsPresenter, val exchangeNotification: ExchangeNotification, val accountsMap: AccountsMap, val debitAccount: Account?, val creditAccount: Account?) : (() -> Row?) {
    override fun invoke(): Row? {
        // The presenter's rate is read at call time, so a rate stored after construction is used,
        // alongside the rate recorded on the notification.
        return presenter.detailsBuilder.buildRate(presenter.rate, exchangeNotification.exchangeRate);
    }
}
