/*
 * Function object that forwards each loaded account-and-actions pair, whose actions may be null,
 * to the presenter's onAccountLoaded.
 */
package com.obdavex.presenters.transfer.`in`.details.presenter

import com.obdavex.model.accounts.Account
import com.obdavex.model.actions.GlobalActions

internal class AccountLoadedReference(private val presenter: TransferInDetailsPresenter) : (Pair<Account, GlobalActions?>) -> Unit {
    override fun invoke(p1: Pair<Account, GlobalActions?>) {
        presenter.onAccountLoaded(p1)
    }
}
