/*
 * Exposes the presenter's onNotAFederationAddress as a no-argument function, so it can be passed
 * as a callback.
 */
package com.obdavex.presenters.cryptoTransfer.address.presenter

internal class NotFederationAddressReference(

    private val receiver: CryptoTransferAddressPresenter

) : Function0<Unit> {

    override fun invoke() = receiver.onNotAFederationAddress()
}
