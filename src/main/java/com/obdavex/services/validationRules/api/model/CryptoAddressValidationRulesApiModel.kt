/*
 * Holds the address rules for one currency: a main address pattern, a tag pattern and a federation
 * address pattern, each raw regex text that may be null. currency is required, and the three
 * patterns default to null.
 */
package com.obdavex.services.validationRules.api.model

import com.fasterxml.jackson.annotation.JsonProperty

class CryptoAddressValidationRulesApiModel(
    @field:JsonProperty("currency")
    val currency: String,
    @field:JsonProperty("pattern")
    val regex: String? = null,
    @field:JsonProperty("tag_pattern")
    val tagRegex: String? = null,
    @field:JsonProperty("federation_pattern")
    val federationAddressRegex: String? = null
) {
    /**
     * Equal only when currency and all three patterns match, with null matching null; hashCode
     * combines the same four properties, so equal objects hash alike.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other is CryptoAddressValidationRulesApiModel
            && currency == other.currency
            && regex == other.regex
            && tagRegex == other.tagRegex
            && federationAddressRegex == other.federationAddressRegex)

    override fun hashCode(): Int {
        var result = currency.hashCode()
        result = 31 * result + (regex?.hashCode() ?: 0)
        result = 31 * result + (tagRegex?.hashCode() ?: 0)
        result = 31 * result + (federationAddressRegex?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints Kotlin property names, not JSON keys, so the value of tag_pattern appears as
     * tagRegex.
     */
    override fun toString(): String =
        "CryptoAddressValidationRulesApiModel(" +
            "currency=$currency, " +
            "regex=$regex, " +
            "tagRegex=$tagRegex, " +
            "federationAddressRegex=$federationAddressRegex" +
            ")"
}
