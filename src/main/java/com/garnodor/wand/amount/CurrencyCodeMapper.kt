/*
 * Maps a currency to its code, and yields null for a null currency.
 */
package com.garnodor.wand.amount

import com.obdavex.model.currency.Currency

internal object CurrencyCodeMapper : (Currency?) -> String? {
    override fun invoke(currency: Currency?): String? = currency?.code
}
