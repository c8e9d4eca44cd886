/*
 * Derives edit permissions from a complete profile. The name-and-birth-date flag is copied from
 * the profile's actions, and general editing depends on the verification status.
 */
package com.obdavex.profile.domain

import com.obdavex.model.profile.CompleteProfile
import com.obdavex.model.profile.ProfileEditActionsModel
import com.obdavex.model.profile.VerificationStatus
import io.reactivex.functions.Function

internal object ProfileEditActionsMapper : Function<CompleteProfile, ProfileEditActionsModel> {
    override fun apply(it: CompleteProfile): ProfileEditActionsModel {
        val verificationInfo = it.personalInfo.actions.isEditNameAndDobEnabled
        val status = it
            .verificationInfo
            .verificationStatus
        // UNVERIFIED, VERIFIED and PENDING enable editing; any other status disables it.
        val editEnabled = when(status) {
            VerificationStatus.UNVERIFIED -> true
            VerificationStatus.VERIFIED -> true
            VerificationStatus.PENDING -> true
            else -> false
        }
        return ProfileEditActionsModel(verificationInfo, editEnabled)
    }

}
