/*
 * Contract for resolving typed address text into a crypto address, where an empty Maybe means
 * nothing was resolved.
 */
package com.obdavex.cryptotransfer

import com.obdavex.model.accounts.ResolvedCryptoAddress
import com.obdavex.model.currency.Currency
import io.reactivex.Maybe

interface CryptoAddressResolver {

    fun resolve(address: String, currency: Currency.CryptoCurrency): Maybe<ResolvedCryptoAddress>
}
