/*
 * Wraps a currency and a callback into a no-argument function that hands that currency to the
 * callback when invoked.
 */
package com.obdavex.presenters.accounts.manage.presenter

import com.obdavex.model.currency.Currency

internal class CurrencyClickAction(
        private val currency: Currency,
        private val action: (Currency) -> Unit
) : () -> Unit {
    override fun invoke() {
        action.invoke(currency)
    }
}
