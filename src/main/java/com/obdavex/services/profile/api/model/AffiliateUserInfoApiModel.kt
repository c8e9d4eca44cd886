package com.obdavex.services.profile.api.model

import c.g.a.a.w

/**
 * name defaults to empty and avatarUrl to null, so both may be omitted.
 */
data class AffiliateUserInfoApiModel(
      @field:w("name") var name: String = "",
      @field:w("avatar_url") var avatarUrl: String? = null
)
