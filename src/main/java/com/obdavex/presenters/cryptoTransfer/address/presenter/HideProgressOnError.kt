/*
 * Error callback that disables the view's continue control whatever the error and always returns
 * true. invoke delegates to hideProgressOnError.
 */
package com.obdavex.presenters.cryptoTransfer.address.presenter

internal class HideProgressOnError(

    private val presenter: CryptoTransferAddressPresenter

) : Function1<Throwable, Boolean> {

    fun hideProgressOnError(it: Throwable): Boolean {
        presenter.view.setContinueEnabled(false)
        return true
    }

    override fun invoke(it: Throwable) = hideProgressOnError(it)
}
