package com.obdavex.onboarding

import com.obdavex.model.profile.ExtendedVerificationInfo
import io.reactivex.functions.Function

internal object IsVerificationRequiredMapper : Function<ExtendedVerificationInfo, Boolean> {

    override fun apply(verificationInfo: ExtendedVerificationInfo): Boolean {
        // Only eligible (identity enabled and something left to submit) matters; other
        // verification details are dropped.
        return verificationInfo.eligible
    }
}
