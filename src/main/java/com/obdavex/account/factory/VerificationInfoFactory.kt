/*
 * Builds an ExtendedVerificationInfo from a profile and verification actions; as a Kotlin function
 * object it is wrapped by Function2Adapter for combineLatest.
 */
package com.obdavex.account.factory

import com.obdavex.model.profile.CompleteProfile
import com.obdavex.model.profile.ExtendedVerificationInfo
import com.obdavex.model.actions.VerificationActions

internal object VerificationInfoFactory : (CompleteProfile, VerificationActions) -> ExtendedVerificationInfo {

    override fun invoke(profile: CompleteProfile, actions: VerificationActions): ExtendedVerificationInfo {
        return ExtendedVerificationInfo(profile, actions)
    }
}
