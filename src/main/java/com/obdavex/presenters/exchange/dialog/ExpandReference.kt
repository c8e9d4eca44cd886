/*
 * Delegates expand requests to the dialog presenter and returns that call's result.
 */
package com.obdavex.presenters.exchange.dialog

internal class ExpandReference(private val presenter: ExchangeToDialogPresenter) {

    fun expand() =
        presenter.expand()
}
