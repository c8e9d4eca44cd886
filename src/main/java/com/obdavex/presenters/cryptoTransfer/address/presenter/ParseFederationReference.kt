/*
 * Forwards each string it receives to the presenter's parseFederationAddress, so that method can
 * be used as a one-argument function.
 */
package com.obdavex.presenters.cryptoTransfer.address.presenter

internal class ParseFederationReference(

    private val receiver: CryptoTransferAddressPresenter

) : Function1<String, Unit> {

    override fun invoke(value: String) = receiver.parseFederationAddress(value)
}
