package com.obdavex.services.referral.api.model

import c.g.a.a.w

/**
 * Only avatarInfo may be null. Both names are non-null String types.
 */
data class ReferrerInfoApiModel(
        @field:w("first_name")
        val firstName: String,

        @field:w("last_name")
        val lastName: String,

        @field:w("avatar_url")
        val avatarInfo: String?
)
