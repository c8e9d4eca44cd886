/*
 * Error callback that clears the entered code on the presenter's view for any Throwable, then
 * returns false.
 */
package com.obdavex.presenters.phoneVerification.presenter

class PhoneVerificationErrorHandler(private val presenter: PhoneVerificationPresenter) : (Throwable) -> Boolean {

  override fun invoke(it: Throwable): Boolean {
    presenter.view.clearCode()
    return false
  }

}
