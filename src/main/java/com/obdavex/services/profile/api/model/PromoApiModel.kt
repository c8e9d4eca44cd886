package com.obdavex.services.profile.api.model

import c.g.a.a.w

/**
 * place defaults to 0, which toPromoType maps to PromoType.UNKNOWN.
 */
data class PromoApiModel(
        @field:w("place") var place: Int = 0
)
