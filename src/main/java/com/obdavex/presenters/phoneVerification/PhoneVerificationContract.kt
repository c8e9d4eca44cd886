/*
 * Defines the view contract the phone verification presenter drives: it reads the number and code
 * from the view, and pushes region, skippable state and messages back.
 */
package com.obdavex.presenters.phoneVerification

import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import com.obdavex.core.presentation.presenter.BaseView

object PhoneVerificationContract {

    interface View : BaseView {
        var phoneNumber: PhoneNumber?
        fun setRegionCode(regionCode: String)
        fun setSkippable(isSkippable: Boolean)
        fun getCode(): String
        fun showCodeSentMessage()
        fun clearCode()
    }

}
