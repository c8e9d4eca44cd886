/*
 * Describes a reference currency; only symbol may be null, while code and name are always
 * non-null.
 */
package com.obdavex.services.profile.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ReferenceCurrencyApiModel(
        @field:JsonProperty("symbol") var symbol: String? = null,
        @field:JsonProperty("code") var code: String = "",
        @field:JsonProperty("name") var name: String = ""
)
