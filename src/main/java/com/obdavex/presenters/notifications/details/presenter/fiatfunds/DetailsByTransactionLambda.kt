/*
 * Defers the parties section to the presenter's buildParties, passing it the builder, transaction
 * and accounts map when invoked.
 */
package com.obdavex.presenters.notifications.details.presenter.fiatfunds

import com.obdavex.model.accounts.AccountsMap
import com.obdavex.model.notifications.FiatAccountTransaction
import com.obdavex.model.notifications.FiatFundsNotification
import com.obdavex.presenters.notifications.details.presenter.CommonDetailsBuilder
import com.obdavex.presenters.notifications.details.presenter.Row

internal class DetailsByTransactionLambda(private val builder: CommonDetailsBuilder,
                                          private val presenter: FiatFundsDetailsPresenter,
                                          private val notification: FiatFundsNotification,
                                          private val accountsMap: AccountsMap,
                                          private val transaction: FiatAccountTransaction?) :
        Function0<Any?> {
    /**
     * Returns Any? and not Row?, carrying whatever buildParties returns.
     */
    override fun invoke(): Any? {
        return presenter.buildParties(builder, transaction, accountsMap)
    }
}
