/*
 * Data shape for one stable-coin transfer rule, pairing a field with the regex read from the JSON
 * key "pattern".
 */
package com.obdavex.services.validationRules.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class StableCoinTransferValidationRuleApiModel(
    @field:JsonProperty("field")
    val field: StableCoinTransferFieldApiModel = StableCoinTransferFieldApiModel.UNKNOWN,
    @field:JsonProperty("pattern")
    val regex: String? = null
)
