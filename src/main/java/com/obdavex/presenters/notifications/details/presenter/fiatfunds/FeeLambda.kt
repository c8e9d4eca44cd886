/*
 * Lazily builds the fee row from the fiat transaction's fee and currency when invoked.
 */
package com.obdavex.presenters.notifications.details.presenter.fiatfunds

import com.obdavex.model.accounts.AccountsMap
import com.obdavex.model.notifications.FiatAccountTransaction
import com.obdavex.model.notifications.FiatFundsNotification
import com.obdavex.presenters.notifications.details.presenter.CommonDetailsBuilder
import com.obdavex.presenters.notifications.details.presenter.Row

internal class FeeLambda(private val builder: CommonDetailsBuilder,
                         private val presenter: FiatFundsDetailsPresenter,
                         private val notification: FiatFundsNotification,
                         private val accountsMap: AccountsMap,
                         private val transaction: FiatAccountTransaction?) :
        Function0<Row?> {
    override fun invoke(): Row? {
        // When transaction is null, both fee and currency are passed as null.
        return builder.buildFee(transaction?.fee, transaction?.currency)
    }
}
