/*
 * Last step of parsing: once the address is resolved, it parses the query half of the split URI
 * with the processor's paramsParser and currency into the final payment data.
 */
package com.obdavex.core.components.crypto

import com.obdavex.model.accounts.CryptoAddress
import io.reactivex.functions.Function

internal class ParsedUriMapper(val resolver: ParsedUriResolver,
                               val addressAndParams: Pair<String, String>) : Function<CryptoAddress, CryptoPaymentData> {
    public override fun apply(it: CryptoAddress): CryptoPaymentData {
        val paymentData = resolver.parser.paramsParser.parseParams(
            it,
            resolver.parser.currency,
            addressAndParams.second
        )
        return paymentData
    }

}
