/*
 * The memorable word is sent under the JSON key "value", alongside an optional hint.
 */
package com.obdavex.services.profile.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class SetMemorableWordApiModel (
        @field:JsonProperty("value") var memorableWord: String? = null,
        @field:JsonProperty("hint") var hint: String? = null
)
