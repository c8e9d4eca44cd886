/*
 * Middle step of parsing: resolves the address half of the split pair and maps the result with
 * ParsedUriMapper.
 */
package com.obdavex.core.components.crypto

import io.reactivex.Single
import io.reactivex.functions.Function

internal class ParsedUriResolver(val parser: CryptoUriProcessor,
                                 val uri: String?) :
        Function<Pair<String, String>, Single<CryptoPaymentData>> {

    public override fun apply(addressAndParams: Pair<String, String>): Single<CryptoPaymentData> {
        val (address, _) = addressAndParams
        // uri cannot be null here, since splitAddressAndParams throws for null input before this
        // step runs.
        return parser.resolveAddress(address, uri!!).map(ParsedUriMapper(this, addressAndParams))
    }

}
