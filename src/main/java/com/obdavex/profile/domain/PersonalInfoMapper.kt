/*
 * Stateless mapping that pulls the personal-info part out of a complete profile for narrower
 * streams.
 */
package com.obdavex.profile.domain

import com.obdavex.model.profile.CompleteProfile
import com.obdavex.model.profile.PersonalInfoComplete
import io.reactivex.functions.Function

internal object PersonalInfoMapper : Function<CompleteProfile, PersonalInfoComplete> {
    override fun apply(it: CompleteProfile) = it.personalInfo
}
