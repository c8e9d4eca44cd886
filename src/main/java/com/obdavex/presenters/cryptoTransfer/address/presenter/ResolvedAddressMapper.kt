/*
 * Rx map step that turns a resolved address into a CryptoAddress through resolveCryptoAddress. It
 * passes in the address and destination tag of the CryptoAddress captured at construction.
 */
package com.obdavex.presenters.cryptoTransfer.address.presenter

import com.obdavex.model.accounts.CryptoAddress
import com.obdavex.model.accounts.ResolvedCryptoAddress
import com.obdavex.model.accounts.resolveCryptoAddress
import io.reactivex.functions.Function

internal class ResolvedAddressMapper(

    private val address: CryptoAddress

) : Function<ResolvedCryptoAddress, CryptoAddress> {

    override fun apply(it: ResolvedCryptoAddress)
            = it.resolveCryptoAddress(address.address, address.destinationTag)
}
