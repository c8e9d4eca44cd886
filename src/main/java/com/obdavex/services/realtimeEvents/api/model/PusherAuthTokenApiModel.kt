/*
 * Model for the JSON "auth" value, mapped by Jackson onto the private auth field.
 */
package com.obdavex.services.realtimeEvents.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class PusherAuthTokenApiModel(
        @field:JsonProperty("auth")
        private val auth: String
)
