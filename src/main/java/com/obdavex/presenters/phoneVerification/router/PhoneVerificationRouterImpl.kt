/*
 * Implements the phone verification navigation on top of a general Router, and every other Router
 * member is delegated to baseRouter. goBack and finishWithResult both end in finish.
 * finishWithResult first marks the activity RESULT_OK if one is attached. navigateToEnterCode
 * packs the number and skippable flag into arguments for a new code screen.
 */
package com.obdavex.presenters.phoneVerification.router

import android.app.Activity
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.phoneVerification.PhoneVerificationRouter
import com.obdavex.presenters.phoneVerification.presenter.PhoneVerificationArgs
import com.obdavex.presenters.phoneVerification.view.PhoneVerificationEnterCodeFragment

class PhoneVerificationRouterImpl(private val baseRouter: com.obdavex.core.presentation.router.Router,
                                  private val phoneNumberUtil: PhoneNumberUtil) : PhoneVerificationRouter,
        Router by baseRouter {
    override fun goBack() {
        finish()
    }

    override fun navigateToEnterCode(phoneNumber: PhoneNumber, skippable: Boolean) {
        // The number travels as an E.164 string with no country set. The code screen's presenter
        // therefore restores its view from the phone on a cold start.
        val args = PhoneVerificationArgs(phone = phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164), isSkippable = skippable)
        val phoneVerificationEnterCodeFragment = PhoneVerificationEnterCodeFragment()
        phoneVerificationEnterCodeFragment.arguments = args.toBundle()
        moveToNext(phoneVerificationEnterCodeFragment, true)
    }

    override fun finishWithResult() {
        // When no activity is attached, no result is set, but finish is still called.
        activity?.let {
            it.setResult(Activity.RESULT_OK)
        }
        finish()
    }
}
