/*
 * Holds the request body for changing the referral link, serialized under the JSON key "new_link".
 */
package com.obdavex.services.referral.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class UpdateReferralLinkRequest(
        @field:JsonProperty("new_link")
        private val link: String
)
