package com.obdavex.services.accounts.api.model

import c.g.a.a.w

/**
 * cvv has no default, so every request must supply it.
 */
data class GetPinRequestApiModel(
    @field:w("cvv")
    val cvv: String
)
