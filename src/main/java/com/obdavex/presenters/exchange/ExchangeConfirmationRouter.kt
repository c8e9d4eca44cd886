/*
 * Ways to leave exchange confirmation: show an error, finish plainly, or finish with success.
 */
package com.obdavex.presenters.exchange

interface ExchangeConfirmationRouter {
    fun showError(throwable: Throwable)
    fun finish()
    fun finishWithSuccess()
}
