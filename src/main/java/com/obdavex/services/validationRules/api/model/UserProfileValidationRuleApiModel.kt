/*
 * Data shape for one user-profile rule, pairing a profile field with the regex read from the
 * "pattern" key.
 */
package com.obdavex.services.validationRules.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class UserProfileValidationRuleApiModel(
    @field:JsonProperty("field")
    val field: ProfileFieldApiModel = ProfileFieldApiModel.UNKNOWN,
    @field:JsonProperty("pattern")
    val regex: String? = null
)
