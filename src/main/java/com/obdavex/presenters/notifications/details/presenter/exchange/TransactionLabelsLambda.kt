/*
 * Collects the descriptions of an exchange notification's transactions into a list row built when
 * invoked.
 */
package com.obdavex.presenters.notifications.details.presenter.exchange

import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.AccountsMap
import com.obdavex.model.notifications.ExchangeNotification
import com.obdavex.presenters.notifications.details.presenter.CommonDetailsBuilder
import com.obdavex.presenters.notifications.details.presenter.Row

internal class TransactionLabelsLambda(val builder: CommonDetailsBuilder, val presenter: ExchangeDetailsPresenter, val exchangeNotification: ExchangeNotification, val accountsMap: AccountsMap, val debitAccount: Account?, val creditAccount: Account?) : (() -> Row?) {
    override fun invoke(): Row? {
        // Null transactions and null descriptions are skipped; the LinkedHashSet drops duplicates
        // while keeping first-seen order, so two transactions with the same description yield one
        // entry.
        return builder.buildList(exchangeNotification.accountTransactions.mapNotNullTo(LinkedHashSet()) { it.accountTransaction?.description })
    }
}
