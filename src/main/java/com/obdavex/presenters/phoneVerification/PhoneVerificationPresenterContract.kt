/*
 * Actions the phone verification screens call on their presenter: code request, resend,
 * verification and back navigation.
 */
package com.obdavex.presenters.phoneVerification

import com.obdavex.core.presentation.presenter.Presenter

interface PhoneVerificationPresenterContract : Presenter {
    fun verifyCode()
    fun getCodeLength(): Int
    fun goBack()
    fun resendCode()
    fun requestCode()
}
