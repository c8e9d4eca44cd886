/*
 * Splits a phone number into a numeric country code and the remaining digits. ProfileMapper joins
 * these two parts before parsing.
 */
package com.obdavex.services.profile.api.model

import com.fasterxml.jackson.annotation.JsonProperty

open class PhoneNumberInfoApiModel(
        @field:JsonProperty("country_code") var countryCode: Int? = null,
        @field:JsonProperty("phone_number") var numberWithoutCode: String? = null,
        @field:JsonProperty("is_verified") var phoneVerified: Boolean = false
)
