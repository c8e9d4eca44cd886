/*
 * Predicate that rejects every currency, returning false whatever value is passed in.
 */
package com.obdavex.presenters.checkout.amount.presenter

import com.obdavex.model.currency.Currency

object FalseCurrencyFilter : (Currency) -> Boolean {

    override fun invoke(it: Currency) = isNotAllowed(it)

    private fun isNotAllowed(it: Currency) = false
}
