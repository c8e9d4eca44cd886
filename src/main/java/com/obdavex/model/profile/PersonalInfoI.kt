/*
 * Gives PersonalInfo and PersonalInfoComplete one shared read-only view of the personal fields.
 * The phone helpers return null when no phone number is set.
 */
package com.obdavex.model.profile

import android.os.Parcelable
import com.google.i18n.phonenumbers.Phonenumber
import com.obdavex.utils.PhoneNumberHelper
import org.joda.time.DateTime

interface PersonalInfoI : Parcelable {

    val firstName: String?

    val lastName: String?

    val phoneNumber: Phonenumber.PhoneNumber?

    val dateOfBirth: DateTime?

    val idNumber: String?

    val poiDocumentNumber: String?

    val nationality: String?

    val countryCode: Int?
        get() = phoneNumber?.countryCode

    val numberWithoutCode: String?
        get() = phoneNumber?.let { PhoneNumberHelper.numberWithoutCode(it) }

    /**
     * Only the names and birth date count here; phone, nationality and document numbers may still
     * be missing.
     */
    fun isFilled(): Boolean {
        return !firstName.isNullOrEmpty() && !lastName.isNullOrEmpty() && dateOfBirth != null
    }
}
