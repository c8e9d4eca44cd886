/*
 * Wraps the presenter's onAccountUpdated as an (Account) -> Unit function value.
 */
package com.obdavex.presenters.transfer.out.confirm

import com.obdavex.model.accounts.Account

private class AccountUpdatedReference(private val presenter: BankTransferOutConfirmationPresenter) : (Account) -> Unit {

    override fun invoke(p1: Account) {
        // Invoking the object passes the account unchanged to the presenter.
        onAccountUpdated(p1)
    }

    fun onAccountUpdated(account: Account) {
        presenter.onAccountUpdated(account)
    }
}
