/*
 * No-argument callback that forwards each invocation to the presenter's onPhoneVerified.
 */
package com.obdavex.presenters.phoneVerification.presenter

class PhoneVerifiedAction(private val presenter: PhoneVerificationPresenter) : () -> Unit {

  override fun invoke() {
    presenter.onPhoneVerified()
  }

}
