/*
 * On each text change, ignores the text and clears the presenter's address before calling
 * buildAddressSingle.
 */
package com.obdavex.presenters.cryptoTransfer.address.presenter

import io.reactivex.functions.Consumer

internal class InputChangeConsumer(private val presenter: CryptoTransferAddressPresenter) :
        Consumer<String> {
    override fun accept(text: String) {
        presenter.clearAddress()
        presenter.buildAddressSingle()
    }
}
