/*
 * Holds the token that Jackson reads from a "jwt" field or from its alias "jwt_token".
 */
package com.obdavex.services.zendesk.model

import com.fasterxml.jackson.annotation.JsonAlias
import com.fasterxml.jackson.annotation.JsonProperty

data class JwtResponseApiModel(
        @field:JsonAlias("jwt_token") @field:JsonProperty("jwt") val jwt: String
)
