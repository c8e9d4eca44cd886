/*
 * Maps a currency to the kind of tag its addresses need, checking the named currencies first.
 */
package com.obdavex.utils.cryptotag

import com.obdavex.model.currency.Currency

object CryptoTagResolver {
    fun resolve(currency: Currency): CryptoTagType {
        return when {
            currency == Currency.XRP -> CryptoTagType.XRP_TAG
            currency == Currency.WOLLO || currency == Currency.WXT || currency == Currency.STELLAR -> CryptoTagType.STELLAR_TAG
            // Any other crypto currency with hasFederationAddress set gets STELLAR_TAG, and
            // non-crypto currencies fall through to NONE.
            currency.let { it as? Currency.CryptoCurrency }?.hasFederationAddress ?: false -> CryptoTagType.STELLAR_TAG
            else -> CryptoTagType.NONE
        }
    }
}
