/*
 * Forwards scanned crypto payment data to the presenter's handleScannedData, so that method can be
 * used as a one-argument function.
 */
package com.obdavex.presenters.cryptoTransfer.address.presenter

import com.obdavex.core.components.crypto.CryptoPaymentData

internal class HandleScannedReference(

    private val receiver: CryptoTransferAddressPresenter

) : Function1<CryptoPaymentData, Unit> {

    override fun invoke(value: CryptoPaymentData) = receiver.handleScannedData(value)
}
