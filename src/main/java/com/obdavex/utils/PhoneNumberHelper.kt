package com.obdavex.utils

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber

object PhoneNumberHelper {

    /**
     * The national significant number, without the country calling code: +44 20 7123 4567 gives
     * "2071234567" (an Italian leading zero is kept).
     */
    @JvmStatic
    fun numberWithoutCode(phoneNumber: Phonenumber.PhoneNumber): String =
        PhoneNumberUtil.getInstance().getNationalSignificantNumber(phoneNumber)
}
