package com.obdavex.services.profile.api.model

import c.g.a.a.w

internal data class VerificationInfoApiModel(
        @w("profile_status") var profileStatus: ProfileStatusApiModel = ProfileStatusApiModel.UNKNOWN,
        @w("account") var nested: AccountNestedObject = AccountNestedObject(),
        @w("actions") var actions: VerificationActionsApiModel = VerificationActionsApiModel(),
        @w("warning") var warning: VerificationWarningApiModel = VerificationWarningApiModel.NONE
) {
    /**
     * Read from nested on each access, so it follows any reassignment of nested.
     */
    val verificationStatus get() = nested.verificationStatus
}
