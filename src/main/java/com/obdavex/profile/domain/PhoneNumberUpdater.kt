/*
 * Contract for updating the phone number; the number may be null.
 */
package com.obdavex.profile.domain

import com.google.i18n.phonenumbers.Phonenumber
import io.reactivex.Completable

interface PhoneNumberUpdater {
    fun updatePhoneNumber(number: Phonenumber.PhoneNumber?): Completable
}
