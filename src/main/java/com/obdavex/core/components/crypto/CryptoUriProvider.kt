/*
 * Finds the CryptoUri for a currency by delegating to the registry.
 */
package com.obdavex.core.components.crypto

import com.obdavex.model.currency.Currency

class CryptoUriProvider(private val cryptoUriMap: CryptoUriRegistry)
{
    fun forCurrency(currency: Currency): CryptoUri
    {
        return cryptoUriMap.getCryptoUri(currency)
    }
}
