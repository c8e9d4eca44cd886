/*
 * Looks up the CryptoUri for a currency by its code and sends every stablecoin to the entry stored
 * under Currency.STELLAR's code. When no entry exists, it throws NoSuchElementException naming the
 * requested code.
 */
package com.obdavex.core.components.crypto

import com.obdavex.model.currency.Currency
import com.obdavex.model.currency.isStableCoin

class CryptoUriRegistry(cryptoUriMap: Map<String, CryptoUri>) {

    private val uriByCurrency: Map<String, CryptoUri> = cryptoUriMap

    fun getCryptoUri(currency: Currency): CryptoUri {
        return findUri(currency)
            ?: throw NoSuchElementException("cryptoUri for currency ${currency.code} cannot be found")
    }

    private fun findUri(currency: Currency): CryptoUri? {
        val code = (if ((currency.isStableCoin())) Currency.STELLAR else currency).code
        return uriByCurrency[code]
    }
}
