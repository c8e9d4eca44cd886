/*
 * Sends a submitted phone number to the phone verification screen and reports a successful outcome
 * to an optional listener. submitPhone starts that screen for a result under
 * PHONE_VERIFICATION_REQUEST. The handler registered at construction checks for the same code when
 * the screen returns.
 */
package com.obdavex.presenters.verification.navigation

import android.app.Activity
import app.common.util.optional.Optional
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.obdavex.core.presentation.router.Router
import com.obdavex.core.presentation.router.onActivityResult
import com.obdavex.presenters.phoneVerification.presenter.PhoneVerificationArgs

/**
 * Both submitPhone and the result handler use this request code, and they must agree on it for the
 * listener to be called.
 */
const val PHONE_VERIFICATION_REQUEST = 2001

class PhoneVerificationRouter(
    private val router: Router,
    private val phoneNumberUtil: PhoneNumberUtil,
    private val callback: Optional<dagger.Lazy<PhoneVerifiedListener>>

) : Router by router, PhoneNumberCallback {

    init {
        onActivityResult { requestCode, resultCode, data ->
            // Notify the listener, if one is present, once phone verification finished successfully
            if (requestCode == PHONE_VERIFICATION_REQUEST && callback.isPresent && resultCode == Activity.RESULT_OK) {
                // Both wrappers are resolved here, so the listener is only created after a
                // successful verification.
                callback.get().get().onPhoneVerified()
            }
        }
    }

    override fun submitPhone(country: String?, number: Phonenumber.PhoneNumber?) {
        // A null number stays null. Otherwise it is formatted as E.164 text, for example
        // +12025550123.
        jumper
                .toPhoneVerification()
                .withArgs(
                        PhoneVerificationArgs(
                                country,
                                number?.let { phoneNumberUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.E164) },
                                true
                        )
                )
                .startForResult(PHONE_VERIFICATION_REQUEST)
    }
}
