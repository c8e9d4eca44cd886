/*
 * Callable that always returns the PhoneNumber given at construction, unchanged.
 */
package com.obdavex.presenters.phoneVerification.presenter

import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import java.util.concurrent.Callable

class PhoneNumberCallable(private val number: PhoneNumber) : Callable<PhoneNumber> {

  override fun call(): PhoneNumber = number

}
