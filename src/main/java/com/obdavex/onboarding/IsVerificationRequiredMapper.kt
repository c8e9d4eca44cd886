package com.obdavex.onboarding

import com.obdavex.model.profile.ExtendedVerificationInfo
import io.reactivex.functions.Function

internal object IsVerificationRequiredMapper : Function<ExtendedVerificationInfo, Boolean> {

    override fun apply(verificationInfo: ExtendedVerificationInfo): Boolean {
        // Only isVerificationRequired matters; other verification details are dropped.
        return verificationInfo.isVerificationRequired
    }
}
