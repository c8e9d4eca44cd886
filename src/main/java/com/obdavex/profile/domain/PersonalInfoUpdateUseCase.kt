/*
 * Saves personal info in three steps. It reads the current info once, validates the new info
 * against that info's action flags, and then lets PersonalInfoChangeHandler save it and update the
 * phone. The save and phone update happen only if something other than phone verification changed.
 */
package com.obdavex.profile.domain

import com.obdavex.analytics.tracking.ProfileTracker
import com.obdavex.profile.ProfileStore
import com.obdavex.domain.validation.factory.ValidatorFactory
import com.obdavex.model.profile.PersonalInfo
import com.obdavex.model.profile.PersonalInfoActions
import io.reactivex.Completable

class PersonalInfoUpdateUseCase(
    internal val profileService: ProfileStore,
    private val profileUseCase: ProfileUseCase,
    internal val phoneUpdateUseCase: PhoneNumberUpdater,
    internal val tracker: ProfileTracker,
    private val validatorFactory: ValidatorFactory
) : PersonalInfoUpdater {

    /**
     * The first validator flag comes from isRequiredNationalityEnabled, and the second is always
     * false. The third is true only when isRequiredIdNumberEnabled and info.isResident are both
     * true, so a non-resident gives false.
     */
    internal fun validateAndUpdate(actions: PersonalInfoActions, info: PersonalInfo): Completable = validatorFactory.personalInfoValidator(
        actions.isRequiredNationalityEnabled,
        false,
        actions.isRequiredIdNumberEnabled && info.isResident
    ).checkPersonalInfo(info)

    override fun savePersonalInfo(info: PersonalInfo): Completable {
        return profileUseCase.getPersonalInfo2()
            .flatMap(PersonalInfoSaveMapper(this, info))
            .flatMapCompletable(PersonalInfoChangeHandler(this, info))
    }
}
