/*
 * Implements phone verification on top of the profile store. Sending first registers the number
 * and then requests a code, and only after both succeed records the number in E.164 form as an
 * analytics user property. Confirmation and the cooldown are passed straight through to the store
 * and to session preferences.
 */
package com.obdavex.account.factory

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat.E164
import com.google.i18n.phonenumbers.Phonenumber
import com.obdavex.analytics.UserAttributeSink
import com.obdavex.analytics.model.User
import com.obdavex.core.components.preferences.SessionPreferencesManager
import com.obdavex.profile.ProfileStore
import com.obdavex.utils.PhoneNumberHelper
import io.reactivex.Completable

class PhoneVerificationUseCaseImpl(
        private val profileService: ProfileStore,
        private val appPreferences: SessionPreferencesManager,
        private val phoneNumberUtil: PhoneNumberUtil,
        private val analytics: UserAttributeSink
) : PhoneVerificationUseCase {
    /**
     * Read from session preferences on every call and not cached here.
     */
    override fun getCooldownSeconds(): Int = appPreferences.maxAttempts

    /**
     * The number is split into its country code and a national part by PhoneNumberHelper. andThen
     * subscribes to the code request only after addPhoneNumber completes, so a failure there skips
     * both the code request and the analytics update.
     */
    override fun sendPhoneVerification(phoneNumber: Phonenumber.PhoneNumber): Completable =
            profileService.addPhoneNumber(phoneNumber.countryCode, PhoneNumberHelper.numberWithoutCode(phoneNumber))
                    .andThen(profileService.sendVerificationCode(phoneNumber.countryCode, PhoneNumberHelper.numberWithoutCode(phoneNumber)))
                    .doOnComplete {
                        // Runs only on successful completion. E.164 is a plus sign followed by the
                        // country code and national number, with no spaces.
                        User().apply { setPhone(phoneNumberUtil.format(phoneNumber, E164)) }.run { analytics.setUserProperties(this) }
                    }

    override fun confirmPhoneNumber(code: String): Completable = profileService.confirmPhoneNumber(code)
}
