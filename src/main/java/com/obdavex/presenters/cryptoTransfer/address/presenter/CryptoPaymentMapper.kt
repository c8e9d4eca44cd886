/*
 * Rx map step that turns crypto payment data into a PasteCryptoAddress of type URI and keeps both
 * its address and its amount.
 */
package com.obdavex.presenters.cryptoTransfer.address.presenter

import com.obdavex.core.components.crypto.CryptoPaymentData
import io.reactivex.functions.Function

internal object CryptoPaymentMapper : Function<CryptoPaymentData, PasteCryptoAddress> {

    override fun apply(it: CryptoPaymentData) = PasteCryptoAddress(
        PasteType.URI, it.address, it.amount
    )
}
