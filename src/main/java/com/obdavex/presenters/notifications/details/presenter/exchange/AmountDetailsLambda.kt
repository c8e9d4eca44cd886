/*
 * Defers building the amount row until invoked, pairing the notification's discount with the debit
 * account's currency.
 */
package com.obdavex.presenters.notifications.details.presenter.exchange

import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.AccountsMap
import com.obdavex.model.notifications.ExchangeNotification
import com.obdavex.presenters.notifications.details.presenter.CommonDetailsBuilder
import com.obdavex.presenters.notifications.details.presenter.Row

internal class AmountDetailsLambda(val builder: CommonDetailsBuilder, val presenter: ExchangeDetailsPresenter, val exchangeNotification: ExchangeNotification, val accountsMap: AccountsMap, val debitAccount: Account?, val creditAccount: Account?) : (() -> Row?) {
    override fun invoke(): Row? {
        // A missing debit account gives a null currency here rather than an exception, and the
        // builder decides how to show that.
        return builder.buildAmount(exchangeNotification.discount, debitAccount?.currency)
    }
}
