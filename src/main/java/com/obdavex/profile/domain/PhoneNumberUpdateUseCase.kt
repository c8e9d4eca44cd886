/*
 * Reads the current personal info once and lets PhoneNumberChangeMapper choose between doing
 * nothing and adding the number; a null number never reaches the store.
 */
package com.obdavex.profile.domain

import com.google.i18n.phonenumbers.Phonenumber
import com.obdavex.profile.ProfileStore
import io.reactivex.Completable

class PhoneNumberUpdateUseCase(
    internal val profileService: ProfileStore,
    private val profileUseCase: ProfileUseCase
) : PhoneNumberUpdater {
    override fun updatePhoneNumber(number: Phonenumber.PhoneNumber?): Completable {
        return profileUseCase.getPersonalInfo2()
            .flatMapCompletable(PhoneNumberChangeMapper(this, number))
    }
}
