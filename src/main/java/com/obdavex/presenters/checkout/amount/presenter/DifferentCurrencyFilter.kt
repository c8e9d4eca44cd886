/*
 * Predicate that passes a currency only when the presenter reached through the exchange state has
 * a top-up currency set and it differs from the given one.
 */
package com.obdavex.presenters.checkout.amount.presenter

import com.obdavex.model.currency.Currency

class DifferentCurrencyFilter(
        private val state: TopUpWithExternalCardAmountPresenter.ExchangeAmountState
) : (Currency) -> Boolean {

    override fun invoke(activeCurrency: Currency) = isDifferentFromWalletCurrency(activeCurrency)

    private fun isDifferentFromWalletCurrency(activeCurrency: Currency): Boolean {
        val currency = state.presenter.topUpCurrency
        // A null top-up currency rejects everything; e.g. with top-up EUR, active USD passes and
        // active EUR does not.
        return currency != null && currency != activeCurrency
    }
}
