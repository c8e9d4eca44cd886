/*
 * Gates the federation lookup on the permission flag from ActionsEnabledPredicate. When the flag
 * is true, it runs the resolver's format check and lookup for the stored address and currency;
 * when false, it completes empty without calling the resolver.
 */
package com.obdavex.cryptotransfer

import com.obdavex.model.accounts.ResolvedCryptoAddress
import com.obdavex.model.currency.Currency
import io.reactivex.Maybe
import io.reactivex.functions.Function

internal class FederationLookupFunction(
        private val resolver: CryptoAddressResolverImpl,
        private val address: String,
        private val currency: Currency.CryptoCurrency
) : Function<Boolean, Maybe<ResolvedCryptoAddress>> {

    override fun apply(it: Boolean): Maybe<ResolvedCryptoAddress> {
        return if (it) {
            resolver.resolveFederationAddress(address, currency)
        } else {
            Maybe.empty()
        }
    }
}
