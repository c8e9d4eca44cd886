/*
 * Passes updated accounts straight to the exchange presenter's onAccountsUpdated handler.
 */
package com.obdavex.presenters.exchange.presenter

internal class AccountsUpdatedReference(private val presenter: ExchangePresenter) {

    fun onAccountsUpdated(accounts: ExchangePresenter.Accounts) {
        presenter.onAccountsUpdated(accounts)
    }
}
