/*
 * Asks the confirmation presenter's router to refresh each time it is invoked.
 */
package com.obdavex.presenters.exchange.presenter

private class RefreshAction(private val presenter: ExchangeConfirmationPresenter) : () -> Unit {

    override fun invoke() {
        presenter.router.refresh()
    }
}
