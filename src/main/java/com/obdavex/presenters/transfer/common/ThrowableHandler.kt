/*
 * Error handler that re-renders the presenter's state and returns false for every throwable.
 */
package com.obdavex.presenters.transfer.common

class ThrowableHandler(private val presenter: RequestBankAccountDetailsPresenter) : (Throwable) -> Boolean {
  override fun invoke(err: Throwable): Boolean {
    presenter.renderState()
    return false
  }

}
