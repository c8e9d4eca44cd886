/*
 * Body of the start response. applicantId stays empty when applicant_id is absent.
 */
package com.obdavex.services.verification.identityCheck.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class IdentityCheckTokenResponseApiModel(

        @field:JsonProperty("applicant_id")
        val applicantId: String = ""
)
