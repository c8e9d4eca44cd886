/*
 * Builds the fee row for an exchange notification when invoked, styled with the builder's OBDAVEX
 * fee style.
 */
package com.obdavex.presenters.notifications.details.presenter.exchange

import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.AccountsMap
import com.obdavex.model.notifications.ExchangeNotification
import com.obdavex.presenters.notifications.details.presenter.CommonDetailsBuilder
import com.obdavex.presenters.notifications.details.presenter.Row

internal class ObdavexAmountDetailsLambda(val builder: CommonDetailsBuilder, val presenter: ExchangeDetailsPresenter, val exchangeNotification: ExchangeNotification, val accountsMap: AccountsMap, val debitAccount: Account?, val creditAccount: Account?) : (() -> Row?) {
    override fun invoke(): Row? {
        // The fee is expressed in the debit account's currency; with no debit account the currency
        // passed is null.
        return builder.buildFee(exchangeNotification.fee, debitAccount?.currency, CommonDetailsBuilder.FeeStyle.OBDAVEX);
    }
}
