/*
 * Lets Single.fromCallable run splitAddressAndParams on subscription, so its
 * InvalidCryptoUriException reaches the subscriber as an error.
 */
package com.obdavex.core.components.crypto

import java.util.concurrent.Callable

internal class ParseUriCallable(val parser: CryptoUriProcessor,
                                val uri: String?) : Callable<Pair<String, String>> {

    public override fun call() = parser.splitAddressAndParams(uri)
}
