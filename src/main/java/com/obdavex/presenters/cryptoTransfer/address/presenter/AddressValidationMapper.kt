/*
 * Rx mapping step that pairs each CryptoAddress with the presenter's current currency as a Wallet
 * and returns the validation Single from the presenter's address-check use case.
 */
package com.obdavex.presenters.cryptoTransfer.address.presenter

import com.obdavex.model.accounts.CryptoAddress
import com.obdavex.model.blockchain.AddressValidationResponse
import com.obdavex.model.transfer.Wallet
import io.reactivex.Single
import io.reactivex.functions.Function

internal class AddressValidationMapper(private val presenter: CryptoTransferAddressPresenter) :
        Function<CryptoAddress, Single<AddressValidationResponse>> {
    override fun apply(it: CryptoAddress): Single<AddressValidationResponse> {
        val wallet = Wallet(it, presenter.currency)
        // The c block receives this same wallet and hands it to the presenter as its pending
        // address.
        return presenter.cryptoTransferAddressCheckUseCase.validateAddress(wallet)
            .c { presenter.setPendingAddress(wallet) }
    }
}
