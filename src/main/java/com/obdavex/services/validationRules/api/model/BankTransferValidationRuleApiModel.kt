/*
 * Holds one bank transfer rule as read from JSON: the field it applies to, a pattern kept as raw
 * regex text, and optional length bounds. Equality and hashing work by value over all four
 * properties.
 */
package com.obdavex.services.validationRules.api.model

import com.fasterxml.jackson.annotation.JsonProperty

class BankTransferValidationRuleApiModel(
    @field:JsonProperty("field")
    val field: BankTransferFieldApiModel = BankTransferFieldApiModel.UNKNOWN,
    @field:JsonProperty("pattern")
    val regex: String? = null,
    @field:JsonProperty("min_length")
    val minLength: Int? = null,
    @field:JsonProperty("max_length")
    val maxLength: Int? = null
) {
    override fun equals(other: Any?): Boolean =
        this === other || (other is BankTransferValidationRuleApiModel
            && field == other.field
            && regex == other.regex
            && minLength == other.minLength
            && maxLength == other.maxLength)

    /**
     * Uses the usual 31-multiplier combine with null counted as 0, wrapping on overflow; a rule
     * with only field set hashes to field.hashCode() * 29791.
     */
    override fun hashCode(): Int {
        var result = field.hashCode()
        result = 31 * result + (regex?.hashCode() ?: 0)
        result = 31 * result + (minLength?.hashCode() ?: 0)
        result = 31 * result + (maxLength?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "BankTransferValidationRuleApiModel(" +
            "field=$field, " +
            "regex=$regex, " +
            "minLength=$minLength, " +
            "maxLength=$maxLength" +
            ")"
}
