/*
 * Forwards a clicked account to the presenter's router, so the handler works either as a named
 * method or as a plain Kotlin function value.
 */
package com.obdavex.presenters.accounts.allList.presenter

import com.obdavex.model.accounts.Account

internal class AccountClickHandler(private val presenter: AllAccountsPresenter) : (Account) -> Unit {

    fun onAccountClick(account: Account) {
        presenter.router.onAccountClick(account)
    }

    override fun invoke(account: Account) {
        onAccountClick(account)
    }
}
