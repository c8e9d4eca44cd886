package com.obdavex.presenters.notifications.details.presenter.fiatfunds

import com.obdavex.model.accounts.AccountsMap
import com.obdavex.model.notifications.DebitCreditType
import com.obdavex.model.notifications.FiatAccountTransaction
import com.obdavex.model.notifications.FiatFundsNotification
import com.obdavex.presenters.notifications.details.presenter.CommonDetailsBuilder
import com.obdavex.presenters.notifications.details.presenter.Row

/**
 * Deferred title row. The text comes from presenter.titleFor, which names debits and card or
 * virtual account transfers; any other credit is funds added, as the screen's title says, and gets
 * no row.
 */
internal class FiatFundsLambda(private val builder: CommonDetailsBuilder,
                               private val presenter: FiatFundsDetailsPresenter,
                               private val notification: FiatFundsNotification,
                               private val accountsMap: AccountsMap,
                               private val transaction: FiatAccountTransaction?) :
        Function0<Row?> {
    override fun invoke(): Row? {
        val named = transaction?.debitCredit != DebitCreditType.CREDIT ||
                transaction?.type?.isCardOrVirtualAccountOperation() == true
        return builder.buildText(presenter.titleFor(notification).takeIf { named })
    }
}
