/*
 * Lazily builds a row from the fiat transaction's type when invoked.
 */
package com.obdavex.presenters.notifications.details.presenter.fiatfunds

import com.obdavex.model.accounts.AccountsMap
import com.obdavex.model.notifications.FiatAccountTransaction
import com.obdavex.model.notifications.FiatFundsNotification
import com.obdavex.presenters.notifications.details.presenter.CommonDetailsBuilder
import com.obdavex.presenters.notifications.details.presenter.Row

internal class TransactionStatusLambda(private val builder: CommonDetailsBuilder,
                                       private val presenter: FiatFundsDetailsPresenter,
                                       private val notification: FiatFundsNotification,
                                       private val accountsMap: AccountsMap,
                                       private val transaction: FiatAccountTransaction?) :
        Function0<Row?> {
    override fun invoke(): Row? {
        // A null transaction passes a null type to buildFiatTransactionType.
        return builder.buildFiatTransactionType(transaction?.type)
    }
}
