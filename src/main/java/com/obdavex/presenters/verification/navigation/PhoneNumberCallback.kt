/*
 * Accepts a country and a parsed phone number for submission, and either may be null.
 */
package com.obdavex.presenters.verification.navigation

import com.google.i18n.phonenumbers.Phonenumber

interface PhoneNumberCallback {
    fun submitPhone(country: String?, number: Phonenumber.PhoneNumber?)
}
