/*
 * Picks the first crypto transaction in an exchange notification that carries a hash and turns it
 * into a details row, or yields null when none qualifies.
 */
package com.obdavex.presenters.notifications.details.presenter.exchange

import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.AccountsMap
import com.obdavex.model.notifications.CryptoAccountTransaction
import com.obdavex.model.notifications.ExchangeNotification
import com.obdavex.presenters.notifications.details.presenter.CommonDetailsBuilder
import com.obdavex.presenters.notifications.details.presenter.Row

internal class CryptoTransactionDetailsLambda(val builder: CommonDetailsBuilder, val presenter: ExchangeDetailsPresenter, val exchangeNotification: ExchangeNotification, val accountsMap: AccountsMap, val debitAccount: Account?, val creditAccount: Account?) : (() -> Row?) {
    override fun invoke(): Row? {
        // Non-crypto transactions and crypto ones with a null or empty hash are dropped; among the
        // rest, list order decides which one is shown.
        val accountTransactionContainer = exchangeNotification.accountTransactions
                .filter {
                    when (it.accountTransaction) {
                        is CryptoAccountTransaction -> !(it.accountTransaction as CryptoAccountTransaction).hash.isNullOrEmpty()
                        else -> false
                    }
                }.firstOrNull()
        // With no match the lambda returns null without calling the builder.
        return accountTransactionContainer?.let {
            builder.buildCryptoTransaction(it.accountTransaction as? CryptoAccountTransaction, accountsMap)
        }
    }
}
