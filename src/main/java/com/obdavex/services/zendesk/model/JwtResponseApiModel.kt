package com.obdavex.services.zendesk.model

import c.g.a.a.d_2
import c.g.a.a.w

/**
 * Both annotations sit on the backing field, one naming it jwt_token and the other jwt, so each
 * mapper reads its own key.
 */
data class JwtResponseApiModel(
        @field:d_2("jwt_token") @field:w("jwt") val jwt: String
)
