/*
 * Currency predicate that accepts every currency, so it filters nothing out.
 */
package com.obdavex.presenters.checkout.amount.view

import com.obdavex.model.currency.Currency

internal object AcceptAllCurrencyFilter : Function1<Currency, Boolean> {
    override fun invoke(p1: Currency) = true
}
