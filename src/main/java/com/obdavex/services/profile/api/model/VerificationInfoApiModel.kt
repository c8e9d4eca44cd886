/*
 * Jackson-mapped verification payload in which every property defaults to a non-null value, so
 * keys missing from a response leave usable defaults rather than null.
 */
package com.obdavex.services.profile.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class VerificationInfoApiModel(
        @JsonProperty("profile_status") var profileStatus: ProfileStatusApiModel = ProfileStatusApiModel.UNKNOWN,
        @JsonProperty("account") var nested: AccountNestedObject = AccountNestedObject(),
        @JsonProperty("actions") var actions: VerificationActionsApiModel = VerificationActionsApiModel(),
        @JsonProperty("warning") var warning: VerificationWarningApiModel = VerificationWarningApiModel.NONE
) {
    /**
     * Not stored: each access reads the status from the nested account object.
     */
    val verificationStatus get() = nested.verificationStatus
}
