/*
 * Maps a paste result to true when it carries an address, and to false when address is null.
 */
package com.obdavex.presenters.cryptoTransfer.address.presenter

import io.reactivex.functions.Function

internal object HasAddressFilter : Function<PasteCryptoAddress, Boolean> {

    fun hasAddress(it: PasteCryptoAddress) = it.address != null

    override fun apply(it: PasteCryptoAddress) = hasAddress(it)
}
