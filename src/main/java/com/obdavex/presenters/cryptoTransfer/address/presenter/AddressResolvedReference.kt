/*
 * Wraps the presenter's onAddressResolved as a one-argument function, so each resolved address it
 * receives goes straight to the presenter.
 */
package com.obdavex.presenters.cryptoTransfer.address.presenter

import com.obdavex.model.accounts.ResolvedCryptoAddress

internal class AddressResolvedReference(

    private val receiver: CryptoTransferAddressPresenter

) : Function1<ResolvedCryptoAddress, Unit> {

    override fun invoke(value: ResolvedCryptoAddress) = receiver.onAddressResolved(value)
}
