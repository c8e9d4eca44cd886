package com.obdavex.services.referral.api.model

import c.g.a.a.w

/**
 * Request body for ReferrerApi.updateReferralLink. Its single property is private.
 */
data class UpdateReferralLinkRequest(
        @field:w("new_link")
        private val link: String
)
