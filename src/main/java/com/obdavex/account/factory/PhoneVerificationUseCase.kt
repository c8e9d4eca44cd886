/*
 * Contract for sending a phone verification code, confirming it with the code the user received,
 * and reading a cooldown value in seconds.
 */
package com.obdavex.account.factory

import com.google.i18n.phonenumbers.Phonenumber
import io.reactivex.Completable

interface PhoneVerificationUseCase {
    fun sendPhoneVerification(phoneNumber: Phonenumber.PhoneNumber): Completable
    fun confirmPhoneNumber(code: String): Completable
    fun getCooldownSeconds(): Int
}
