/*
 * Forwards the selected account unchanged to the dialog presenter's click handling.
 */
package com.obdavex.presenters.exchange.dialog

import com.obdavex.model.accounts.Account

internal class AccountSelectHandler(private val presenter: ExchangeToDialogPresenter) {

    fun onAccountSelected(account: Account) {
        presenter.onAccountClicked(account)
    }
}
