/*
 * Forwards a switch toggle for an account, with its new checked state, to the presenter's
 * setAccountEnabled.
 */
package com.obdavex.presenters.accounts.manage.presenter

import com.obdavex.model.accounts.Account

private class AccountSwitchHandler(
    private val presenter: ManageAccountsPresenter
) : (Account, Boolean) -> Unit {
    override fun invoke(account: Account, checked: Boolean) {
        presenter.setAccountEnabled(account, checked)
    }
}
