/*
 * Holds an affiliate user's name, empty by default, and an optional avatar URL.
 */
package com.obdavex.services.profile.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class AffiliateUserInfoApiModel(
      @field:JsonProperty("name") var name: String = "",
      @field:JsonProperty("avatar_url") var avatarUrl: String? = null
)
