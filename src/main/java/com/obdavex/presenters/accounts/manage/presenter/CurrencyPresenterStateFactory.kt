/*
 * Each call builds a fresh observer from the presenter's observer factory. The builder is given
 * the currency code, and no further actions are added before build.
 */
package com.obdavex.presenters.accounts.manage.presenter

import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.model.accounts.Account
import com.obdavex.model.currency.Currency

internal class CurrencyPresenterStateFactory(
    private val presenter: ManageAccountsPresenter,
    private val currency: Currency
) : () -> TagObserver<Account> {
    override fun invoke(): TagObserver<Account> {
        return presenter.observerFactory.newBuilder<Account>(currency.code)
            .build()
    }
}
