/*
 * Maps a currency that may be null to its precision, used as a count of decimal places; a null
 * currency first goes through defaultIfNull.
 */
package com.obdavex.presenters.exchange.presenter

import com.obdavex.model.currency.Currency
import com.obdavex.model.currency.defaultIfNull

internal object CurrencyScaleFunction : Function1<Currency?, Int> {
    override fun invoke(currency: Currency?): Int = decimalPlaces(currency)

    private fun decimalPlaces(currency: Currency?) = currency.defaultIfNull().precision
}
