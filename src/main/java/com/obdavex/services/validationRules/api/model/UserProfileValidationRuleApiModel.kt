package com.obdavex.services.validationRules.api.model

import c.g.a.a.w

/**
 * A missing field defaults to UNKNOWN; a null pattern is allowed.
 */
data class UserProfileValidationRuleApiModel(
    @field:w("field")
    val field: ProfileFieldApiModel = ProfileFieldApiModel.UNKNOWN,
    @field:w("pattern")
    val regex: String? = null
)
