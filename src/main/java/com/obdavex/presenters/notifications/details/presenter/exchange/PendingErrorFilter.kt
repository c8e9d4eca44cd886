/*
 * Returns true for any error once the presenter holds a rate, without inspecting the error.
 */
package com.obdavex.presenters.notifications.details.presenter.exchange

internal class PendingErrorFilter(val presenter: ExchangeDetailsPresenter) : ((Throwable) -> Boolean) {
    override fun invoke(e: Throwable): Boolean {
        return (presenter.rate != null)

    }
}
