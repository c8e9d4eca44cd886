/*
 * Predicate over an account observer that returns true only once the presenter already holds a
 * non-null source account.
 */
package com.obdavex.presenters.cryptoTransfer.amount.presenter

import com.obdavex.core.presentation.presenter.TagObserverImpl
import com.obdavex.model.accounts.Account

internal class SourceAccountPresenceCheck(private val presenter: CryptoTransferAmountEnterPresenter) : (TagObserverImpl<Account>) -> Boolean {
    override operator fun invoke(account: TagObserverImpl<Account>): Boolean = presenter.sourceAccount != null
}
