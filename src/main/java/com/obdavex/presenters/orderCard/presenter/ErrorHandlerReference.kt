/*
 * Function object that passes each error to the presenter's handleError and returns its Boolean
 * result unchanged.
 */
package com.obdavex.presenters.orderCard.presenter

internal class ErrorHandlerReference(private val presenter: OrderCardFlowPresenter) : Function1<Throwable, Boolean> {

    override fun invoke(p1: Throwable): Boolean {
        return onError(p1)
    }

    private fun onError(it: Throwable): Boolean {
        return presenter.handleError(it)
    }
}
