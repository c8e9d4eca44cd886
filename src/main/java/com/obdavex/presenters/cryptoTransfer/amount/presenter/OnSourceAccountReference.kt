/*
 * Callable that forwards each received Account to presenter.onSourceAccount, usable wherever an
 * (Account) -> Unit is expected.
 */
package com.obdavex.presenters.cryptoTransfer.amount.presenter

import com.obdavex.model.accounts.Account

internal class OnSourceAccountReference(private val presenter: CryptoTransferAmountEnterPresenter) : (Account) -> Unit {
    override operator fun invoke(account: Account) {
        presenter.onSourceAccount(account)
    }
}
