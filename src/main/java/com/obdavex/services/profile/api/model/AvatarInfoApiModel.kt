/*
 * Pairs an optional public id with an optional URL for an avatar.
 */
package com.obdavex.services.profile.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class AvatarInfoApiModel(@field:JsonProperty("public_id") val publicId: String? = null,
                              @field:JsonProperty("url") val url: String? = null)
