/*
 * Consumer that stores each received PhoneNumber, including null, into the presenter's
 * enteredNumber property, replacing any earlier value.
 */
package com.obdavex.presenters.phoneVerification.presenter

import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import io.reactivex.functions.Consumer

class PhoneNumberConsumer(private val presenter: PhoneVerificationPresenter) : Consumer<PhoneNumber> {

  override fun accept(number: PhoneNumber?) {
    presenter.enteredNumber = number
  }

}
