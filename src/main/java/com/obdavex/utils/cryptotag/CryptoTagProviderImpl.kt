/*
 * Supplies a currency's destination tag by delegating to CryptoTagResolver and returning the
 * resolved CryptoTagType.
 */
package com.obdavex.utils.cryptotag

import com.obdavex.destinationtag.DestinationTag
import com.obdavex.destinationtag.DestinationTagProvider
import com.obdavex.model.currency.Currency

class CryptoTagProviderImpl : DestinationTagProvider {
    override fun forCurrency(currency: Currency): DestinationTag = CryptoTagResolver.resolve(currency)
}
