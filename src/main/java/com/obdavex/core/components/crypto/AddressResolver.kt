/*
 * Combines two boolean validation results for one address string into a CryptoAddress. The
 * federation flag wins when both are true, and when neither is true it throws
 * InvalidCryptoUriException naming the whole uri.
 */
package com.obdavex.core.components.crypto

import com.obdavex.model.accounts.CryptoAddress
import io.reactivex.functions.BiFunction

internal class AddressResolver(val value: String,
                               val uri: String) : BiFunction<Boolean, Boolean, CryptoAddress> {

    public override fun apply(isFederation: Boolean, isCrypto: Boolean): CryptoAddress {
        return when {
            isFederation -> CryptoAddress(federationAddress = value)
            isCrypto -> CryptoAddress(address = value)
            else -> throw InvalidCryptoUriException(uri)
        }
    }

}
