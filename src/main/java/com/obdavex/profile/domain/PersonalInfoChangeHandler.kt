/*
 * Compares the stored personal info with the new info. If they differ, it saves the new info and
 * then updates the phone number.
 */
package com.obdavex.profile.domain

import com.obdavex.model.profile.PersonalInfo
import com.obdavex.model.profile.PersonalInfoComplete
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal class PersonalInfoChangeHandler(
    internal val owner: PersonalInfoUpdateUseCase,
    private val info: PersonalInfo
) : Function<PersonalInfoComplete, CompletableSource> {
    override fun apply(oldInfo: PersonalInfoComplete): CompletableSource {
        // Both sides have isPhoneVerified forced to false, so a change in that flag alone counts
        // as equal and triggers no save.
        return when (oldInfo.info.copy(isPhoneVerified = false)) {
            info.copy(isPhoneVerified = false) -> Completable.complete()
            else -> {
                owner.profileService.setPersonalInfo(info)
                    .doOnSubscribe(
                        PersonalInfoStartConsumer(this)
                    )
                    .andThen(owner.phoneUpdateUseCase.updatePhoneNumber(info.phoneNumber))
            }
        }
    }
}
