/*
 * Forwards each address validation response to the presenter's onAddressValidated, so that
 * presenter method can be used wherever a function of the response is expected.
 */
package com.obdavex.presenters.cryptoTransfer.address.presenter

import com.obdavex.model.blockchain.AddressValidationResponse

internal class AddressValidatedReference(

    private val receiver: CryptoTransferAddressPresenter

) : Function1<AddressValidationResponse, Unit> {

    override fun invoke(value: AddressValidationResponse) = receiver.onAddressValidated(
        value
    )
}
