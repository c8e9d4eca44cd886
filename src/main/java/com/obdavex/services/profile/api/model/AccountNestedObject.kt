/*
 * Holds a verification status with an optional upload date and the days left before the account is
 * blocked, bound to snake_case JSON keys; the status defaults to UNKNOWN.
 */
package com.obdavex.services.profile.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import org.joda.time.DateTime

data class AccountNestedObject(
        @field:JsonProperty("status") var verificationStatus: VerificationStatusApiModel = VerificationStatusApiModel.UNKNOWN,
        @field:JsonProperty("upload_date") var uploadDate: DateTime? = null,
        @field:JsonProperty("days_to_block_account") var daysToBlockAccount: Int? = null

)
