/*
 * Builds a PasteCryptoAddress only when called, turning the raw string into an address or a tag
 * according to the paste type. The amount is left null.
 */
package com.obdavex.presenters.cryptoTransfer.address.presenter

import java.util.concurrent.Callable

internal class PasteAddressCallable(

    private val pasteType: PasteType,
    private val value: String

) : Callable<PasteCryptoAddress> {

    override fun call() = PasteCryptoAddress(pasteType, pasteType.toCryptoAddress(value))
}
