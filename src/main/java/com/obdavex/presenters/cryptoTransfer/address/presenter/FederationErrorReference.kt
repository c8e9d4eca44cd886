/*
 * Forwards each error to the presenter's onFederationAddressError and returns that method's
 * Boolean result unchanged.
 */
package com.obdavex.presenters.cryptoTransfer.address.presenter

internal class FederationErrorReference(

    private val receiver: CryptoTransferAddressPresenter

) : Function1<Throwable, Boolean> {

    override fun invoke(value: Throwable) = receiver.onFederationAddressError(value)
}
