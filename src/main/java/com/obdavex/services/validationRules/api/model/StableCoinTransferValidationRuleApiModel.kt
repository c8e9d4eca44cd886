package com.obdavex.services.validationRules.api.model

import c.g.a.a.w

/**
 * A missing field defaults to UNKNOWN, and a missing pattern to null.
 */
data class StableCoinTransferValidationRuleApiModel(
    @field:w("field")
    val field: StableCoinTransferFieldApiModel = StableCoinTransferFieldApiModel.UNKNOWN,
    @field:w("pattern")
    val regex: String? = null
)
