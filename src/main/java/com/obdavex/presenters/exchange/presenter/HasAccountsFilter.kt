/*
 * Reports whether the exchange presenter already holds accounts: true once its accounts field is
 * non-null.
 */
package com.obdavex.presenters.exchange.presenter

import com.obdavex.core.presentation.presenter.TagObserverImpl

internal class HasAccountsFilter(private val presenter: ExchangePresenter) {

    fun hasAccounts(observer: TagObserverImpl<ExchangePresenter.Accounts>) =
        presenter.accounts != null
}
