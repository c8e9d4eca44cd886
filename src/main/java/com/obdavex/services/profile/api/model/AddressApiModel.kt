/*
 * Carries a postal address as JSON, where the key street_number fills building and postal_code
 * fills zipCode.
 */
package com.obdavex.services.profile.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class AddressApiModel @JvmOverloads constructor(
        @field:JsonProperty("address_line1") var line1: String = "",
        @field:JsonProperty("address_line2") var line2: String? = null,
        @field:JsonProperty("city") var city: String = "",
        @field:JsonProperty("country") var country: String = "",
        @field:JsonProperty("state") var state: String? = null,
        @field:JsonProperty("street") var street: String? = null,
        @field:JsonProperty("street_number") var building: String? = null,
        @field:JsonProperty("postal_code") var zipCode: String = "",
        @field:JsonProperty("flat") var flat: String? = null
)
