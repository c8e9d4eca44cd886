/*
 * Rx error-recovery function that ignores which error occurred. It replaces the failed source with
 * the presenter's validateUri, using the paste type and raw value captured at construction.
 */
package com.obdavex.presenters.cryptoTransfer.address.presenter

import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal class ErrorFallback(

    private val presenter: CryptoTransferAddressPresenter,
    private val pasteType: PasteType,
    private val value: String

) : Function<Throwable, SingleSource<out PasteCryptoAddress>> {

    override fun apply(it: Throwable) = presenter.validateUri(pasteType, value)
}
