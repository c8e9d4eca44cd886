/*
 * Turns view-profile navigation requests into jumper screen launches. Every other Router member is
 * delegated to the wrapped router through Kotlin class delegation. Each method builds a jump, adds
 * arguments when the target needs them, and starts it.
 */
package com.obdavex.presenters.viewProfile.phone

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.obdavex.core.presentation.router.Router
import com.obdavex.model.profile.PersonalInfoComplete
import com.obdavex.presenters.phoneVerification.presenter.PhoneVerificationArgs
import com.obdavex.presenters.verification.address.edit.AddressSearchArgs
import com.obdavex.presenters.viewProfile.ViewProfileRouter

class ViewProfileRouterImpl(
    private val router: Router,
    private val phoneNumberUtil: PhoneNumberUtil
) : Router by router, ViewProfileRouter {

    override fun openPhoneEdit(country: String?, phone: Phonenumber.PhoneNumber?) {
        // A null phone gives a null string. Otherwise the number is formatted as E.164, for
        // example "+14155552671".
        val phoneString = phone?.let { phoneNumberUtil.format(it, PhoneNumberUtil.PhoneNumberFormat.E164) }
        // The third argument is always true here.
        jumper.toPhoneVerification()
                .withArgs(PhoneVerificationArgs(country, phoneString, true))
                .start()
    }

    override fun openDocumentScreen() {
        jumper.toEditProfile().start()
    }

    override fun goBack() {
        // Starts the support jump, not a back navigation.
        jumper.toSupportJump()
            .start();
    }

    override fun openPersonalInfoEdit(personalInfoComplete: PersonalInfoComplete) {
        // Hands all of the personal info to the address search screen as its arguments.
        jumper.toEditAddress().withArgs(AddressSearchArgs(personalInfoComplete))
            .start()
    }
}
