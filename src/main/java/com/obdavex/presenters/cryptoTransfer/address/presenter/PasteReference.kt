package com.obdavex.presenters.cryptoTransfer.address.presenter

internal class PasteReference(

    private val receiver: CryptoTransferAddressPresenter

) : Function1<PasteCryptoAddress, Unit> {

    /**
     * Forwards each pasted address result to the presenter's onPaste handler.
     */
    override fun invoke(value: PasteCryptoAddress) = receiver.onPaste(value)
}
