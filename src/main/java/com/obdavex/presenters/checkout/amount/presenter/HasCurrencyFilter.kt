/*
 * Predicate on tag observers that ignores its argument and passes only while the amount presenter
 * has a top-up currency set at call time.
 */
package com.obdavex.presenters.checkout.amount.presenter

import com.obdavex.core.presentation.presenter.TagObserverImpl
import com.obdavex.model.currency.Currency

class HasCurrencyFilter(
        private val presenter: TopUpWithExternalCardAmountPresenter
) : (TagObserverImpl<Currency>) -> Boolean {

    override fun invoke(it: TagObserverImpl<Currency>) = hasWalletCurrency(it)

    private fun hasWalletCurrency(it: TagObserverImpl<Currency>) = presenter.topUpCurrency != null
}
