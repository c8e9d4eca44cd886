package com.obdavex.services.profile.api.model

import c.g.a.a.w

/**
 * Only symbol may be null. code and name default to empty strings.
 */
data class ReferenceCurrencyApiModel(
        @field:w("symbol") var symbol: String? = null,
        @field:w("code") var code: String = "",
        @field:w("name") var name: String = ""
)
