/*
 * One Onpex transfer rule: the field it constrains, an optional regex string, and optional minimum
 * and maximum lengths, with value-based equality and hashing.
 */
package com.obdavex.services.validationRules.api.model

import com.fasterxml.jackson.annotation.JsonProperty

class OnpexTransferValidationRuleApiModel(
    @field:JsonProperty("field")
    val field: OnpexTransferFieldApiModel = OnpexTransferFieldApiModel.UNKNOWN,
    @field:JsonProperty("pattern")
    val regex: String? = null,
    @field:JsonProperty("min_length")
    val minLength: Int? = null,
    @field:JsonProperty("max_length")
    val maxLength: Int? = null
) {
    /**
     * Compares all four properties; because unrecognized names parse to UNKNOWN, rules for two
     * different unrecognized server names compare equal when their other values match.
     */
    override fun equals(other: Any?): Boolean =
        this === other ||
            (other is OnpexTransferValidationRuleApiModel &&
                field == other.field &&
                regex == other.regex &&
                minLength == other.minLength &&
                maxLength == other.maxLength)

    override fun hashCode(): Int {
        var result = field.hashCode()
        result = 31 * result + (regex?.hashCode() ?: 0)
        result = 31 * result + (minLength?.hashCode() ?: 0)
        result = 31 * result + (maxLength?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints Kotlin property names, so the JSON key pattern appears as regex.
     */
    override fun toString(): String =
        "OnpexTransferValidationRuleApiModel(" +
            "field=$field, " +
            "regex=$regex, " +
            "minLength=$minLength, " +
            "maxLength=$maxLength" +
            ")"
}
