/*
 * Navigation the presenter needs: going back, moving to the code screen, and finishing with a
 * result.
 */
package com.obdavex.presenters.phoneVerification

import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

interface PhoneVerificationRouter {
    fun goBack()
    fun navigateToEnterCode(phoneNumber: PhoneNumber, skippable: Boolean)
    fun finishWithResult()
}
