/*
 * Wraps the shared details builder in a no-argument function, so the transfer rows for the debit
 * and credit accounts are built only when it is invoked.
 */
package com.obdavex.presenters.notifications.details.presenter.exchange

import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.AccountsMap
import com.obdavex.model.notifications.ExchangeNotification
import com.obdavex.presenters.notifications.details.presenter.CommonDetailsBuilder
import com.obdavex.presenters.notifications.details.presenter.Row

internal class AccountsDetailsLambda(val builder: CommonDetailsBuilder, val presenter: ExchangeDetailsPresenter, val exchangeNotification: ExchangeNotification, val accountsMap: AccountsMap, val debitAccount: Account?, val creditAccount: Account?) : (() -> List<Row>?) {
    override fun invoke(): List<Row>? {
        // Either account may be null; both are handed to the builder as they are.
        return builder.buildTransfer(debitAccount, creditAccount)
    }
}
