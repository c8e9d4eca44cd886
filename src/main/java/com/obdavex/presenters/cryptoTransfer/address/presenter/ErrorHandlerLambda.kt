/*
 * Passes each error to the presenter's handleError and always returns true. invoke only delegates
 * to handleError.
 */
package com.obdavex.presenters.cryptoTransfer.address.presenter

internal class ErrorHandlerLambda(

    private val presenter: CryptoTransferAddressPresenter

) : Function1<Throwable, Boolean> {

    fun handleError(it: Throwable): Boolean {
        presenter.handleError(it)
        return true
    }

    override fun invoke(it: Throwable) = handleError(it)
}
