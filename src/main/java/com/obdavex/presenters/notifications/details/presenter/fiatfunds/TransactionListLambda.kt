/*
 * Lazily builds the fiat transaction's list of rows when invoked.
 */
package com.obdavex.presenters.notifications.details.presenter.fiatfunds

import com.obdavex.model.accounts.AccountsMap
import com.obdavex.model.notifications.FiatAccountTransaction
import com.obdavex.model.notifications.FiatFundsNotification
import com.obdavex.presenters.notifications.details.presenter.CommonDetailsBuilder
import com.obdavex.presenters.notifications.details.presenter.Row

internal class TransactionListLambda(private val builder: CommonDetailsBuilder,
                                     private val presenter: FiatFundsDetailsPresenter,
                                     private val notification: FiatFundsNotification,
                                     private val accountsMap: AccountsMap,
                                     private val transaction: FiatAccountTransaction?) :
        Function0<List<Row>> {
    /**
     * Unlike the single-row lambdas, it returns a non-null List<Row>, even when transaction is
     * null.
     */
    override fun invoke(): List<Row> {
        return builder.buildFiatTransactionRows(transaction)
    }
}
