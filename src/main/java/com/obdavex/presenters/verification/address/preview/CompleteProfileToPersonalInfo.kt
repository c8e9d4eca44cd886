/*
 * Pulls the personal info out of a complete profile, so an RxJava stream of profiles can be mapped
 * to it.
 */
package com.obdavex.presenters.verification.address.preview

import com.obdavex.model.profile.CompleteProfile
import com.obdavex.model.profile.PersonalInfoComplete
import io.reactivex.functions.Function

object CompleteProfileToPersonalInfo : Function<CompleteProfile, PersonalInfoComplete> {
    override fun apply(it: CompleteProfile): PersonalInfoComplete = it.personalInfo
}
