/*
 * Wraps the single promo place number that ProfileMapper.toPromoType reads.
 */
package com.obdavex.services.profile.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class PromoApiModel(
        @field:JsonProperty("place") var place: Int = 0
)
