/*
 * Forwards a click on a currency straight to the presenter's doUpdateCurrency and adds no logic of
 * its own.
 */
package com.obdavex.presenters.accounts.manage.presenter

import com.obdavex.model.currency.Currency

private class CurrencyClickHandler(
    private val presenter: ManageAccountsPresenter
) : (Currency) -> Unit {
    override fun invoke(currency: Currency) {
        presenter.doUpdateCurrency(currency)
    }
}
