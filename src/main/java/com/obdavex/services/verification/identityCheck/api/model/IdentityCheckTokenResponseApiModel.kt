package com.obdavex.services.verification.identityCheck.api.model

import c.g.a.a.w

/**
 * A missing applicant_id yields an empty string, never null.
 */
data class IdentityCheckTokenResponseApiModel(

        @field:w("applicant_id")
        val applicantId: String = ""
)
