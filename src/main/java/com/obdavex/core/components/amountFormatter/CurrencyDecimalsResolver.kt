/*
 * Maps a currency code to that currency's precision via Currency.fromCode.
 */
package com.obdavex.core.components.amountFormatter

import com.obdavex.model.currency.Currency

object CurrencyDecimalsResolver : (String?) -> Int {
    override fun invoke(currencyCode: String?) = Currency.fromCode(currencyCode).precision
}
