package com.obdavex.services.profile.api.model

import c.g.a.a.w
import org.joda.time.DateTime

/**
 * Status falls back to UNKNOWN; upload date and days left stay null when not set.
 */
data class AccountNestedObject(
        @field:w("status") var verificationStatus: VerificationStatusApiModel = VerificationStatusApiModel.UNKNOWN,
        @field:w("upload_date") var uploadDate: DateTime? = null,
        @field:w("days_to_block_account") var daysToBlockAccount: Int? = null

)
