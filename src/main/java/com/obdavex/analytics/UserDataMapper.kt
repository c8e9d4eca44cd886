/*
 * Turns profile data into User attribute objects for analytics. Each from* method first builds a
 * User from the current login through fromText, then merges in fields from its argument; the
 * nested methods call each other and putAll their results. A null argument yields only the
 * login-based User, and an error is reported while the partly filled User is still returned.
 */
package com.obdavex.analytics

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.obdavex.analytics.model.User
import com.obdavex.core.components.crypt.DataCipher
import com.obdavex.model.profile.Address
import com.obdavex.model.profile.CompleteProfile
import com.obdavex.model.profile.PersonalInfo
import com.obdavex.model.profile.PersonalInfoComplete
import com.obdavex.utils.ErrorLogger
import com.obdavex.utils.StringUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class UserDataMapper(
    private val loginSupplier: () -> String,
    private val cipher: DataCipher,
    private val phoneNumberUtil: PhoneNumberUtil
) {

  fun fromText(text: String?): User {
    val user = User()
    // Null or empty text gives a User with no id or email, and a failing encryption leaves both
    // unset.
    if (text!=null && text.isNotEmpty()) {
      try {
        // Lowercasing before encryption gives the cipher the same input for logins that differ
        // only in case, and the result is lowercased again.
        val id = StringUtils.toLowerCaseEn(cipher.encrypt(StringUtils.toLowerCaseEn(text)))
        user.id = id
        user.setEmail(text)
      } catch (ex: Exception) {
        ErrorLogger.reportException(ex)
      }
    }
    return user
  }

  fun fromProfile(profile: CompleteProfile?): User {
    val user = fromText(loginSupplier())
    profile ?: return user
    try {
      val personalInfoUser = fromPersonalInfoComplete(profile.personalInfo)
      user.putAll(personalInfoUser)
    } catch (ex: Exception) {
      ErrorLogger.reportException(ex)
    }
    return user
  }

  fun fromPersonalInfoComplete(info: PersonalInfoComplete?): User {
    val user = fromText(loginSupplier())
    info ?: return user
    try {
      val personalInfoUser = fromPersonalInfo(info.info)
      user.putAll(personalInfoUser)
      val residenceAddressUser = fromAddress(info.residenceAddress)
      user.putAll(residenceAddressUser)
    } catch (ex: Exception) {
      ErrorLogger.reportException(ex)
    }
    return user
  }

  fun fromPersonalInfo(info: PersonalInfo?): User {
    val user = fromText(loginSupplier())
    info ?: return user
    try {
      user.setFirstName(info.firstName)
      user.setLastName(info.lastName)
      info.dateOfBirth?.let { user.setDob(formatDate(it.millis)) }
      // The phone is stored in E.164 form, a plus sign followed by digits only.
      info.phoneNumber?.let { user.setPhone(phoneNumberUtil.format(it, PhoneNumberUtil.PhoneNumberFormat.E164)) }
    } catch (ex: Exception) {
      ErrorLogger.reportException(ex)
    }
    return user
  }

  fun fromAddress(address: Address?): User {
    val user = fromText(loginSupplier())
    address ?: return user
    try {
      user.setCountry(address.country)
    } catch (ex: Exception) {
      ErrorLogger.reportException(ex)
    }
    return user
  }

  /**
   * Formats epoch millis as yyyy-MM-dd in the JVM default time zone; for example, 0 gives
   * 1970-01-01 under UTC.
   */
  fun formatDate(date: Long): String = dateFormat.format(Date(date))

  companion object {
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
  }

}
