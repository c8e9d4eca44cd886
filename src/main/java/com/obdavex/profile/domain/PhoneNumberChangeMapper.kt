/*
 * Decides whether the profile needs a new phone number. It completes at once for a null or
 * unchanged number; otherwise it adds the number split into a country code and the number without
 * that code.
 */
package com.obdavex.profile.domain

import com.google.i18n.phonenumbers.Phonenumber
import com.obdavex.model.profile.PersonalInfoComplete
import com.obdavex.utils.PhoneNumberHelper
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal class PhoneNumberChangeMapper(
    private val owner: PhoneNumberUpdateUseCase,
    private val number: Phonenumber.PhoneNumber?
) : Function<PersonalInfoComplete, CompletableSource> {
    override fun apply(it: PersonalInfoComplete): CompletableSource {
        val current = it.phoneNumber
        return when {
            // A null number means nothing to set, so the existing number is left as it is.
            number == null -> Completable.complete()
            // Uses PhoneNumber equality, so any field that differs from the stored number counts
            // as a change.
            number == current -> Completable.complete()
            else -> {
                owner.profileService.addPhoneNumber(
                    number.countryCode,
                    PhoneNumberHelper.numberWithoutCode(number)
                )
            }
        }
    }
}
