/*
 * Deferred callback that submits the phone entry fragment when invoked.
 */
package com.obdavex.presenters.phoneVerification.view

class DeferredPhoneInputAction(private val fragment: EnterPhoneFragment) : () -> Unit {

  override fun invoke() {
    fragment.submit()
  }

}
