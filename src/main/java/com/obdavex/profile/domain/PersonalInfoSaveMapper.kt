/*
 * Validates the new info against the action flags of the stored info. On success it passes the
 * stored info on unchanged to the next step; a validation error ends the chain.
 */
package com.obdavex.profile.domain

import com.obdavex.model.profile.PersonalInfo
import com.obdavex.model.profile.PersonalInfoComplete
import io.reactivex.Single
import io.reactivex.functions.Function

internal class PersonalInfoSaveMapper(
    private val owner: PersonalInfoUpdateUseCase,
    private val info: PersonalInfo
) : Function<PersonalInfoComplete, Single<PersonalInfoComplete>> {
    override fun apply(oldInfo: PersonalInfoComplete): Single<PersonalInfoComplete> {
        return owner.validateAndUpdate(oldInfo.actions, info)
            .toSingleDefault(oldInfo)
    }
}
