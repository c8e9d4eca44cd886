package com.obdavex.services.referral.api.model

import c.g.a.a.w

/**
 * Shared response model for reading and updating the referral link.
 */
data class ReferralLinkApiModel(
        @field:w("link")
        val link: String
)
