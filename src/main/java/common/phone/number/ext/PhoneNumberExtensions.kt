package common.phone.number.ext

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber

/**
 * The number in international format, e.g. "+44 20 7946 0958".
 */
fun Phonenumber.PhoneNumber.format(): String =
    PhoneNumberUtil.getInstance().format(this, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
