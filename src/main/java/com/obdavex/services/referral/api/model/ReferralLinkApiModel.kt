/*
 * Holds the single referral link string read from the JSON key "link".
 */
package com.obdavex.services.referral.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ReferralLinkApiModel(
        @field:JsonProperty("link")
        val link: String
)
