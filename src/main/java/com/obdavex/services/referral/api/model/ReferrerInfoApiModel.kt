/*
 * Holds the referrer lookup response with a first name, a last name and an avatar URL; avatarInfo
 * is the only nullable field.
 */
package com.obdavex.services.referral.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ReferrerInfoApiModel(
        @field:JsonProperty("first_name")
        val firstName: String,

        @field:JsonProperty("last_name")
        val lastName: String,

        @field:JsonProperty("avatar_url")
        val avatarInfo: String?
)
