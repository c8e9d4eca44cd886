package com.obdavex.services.profile.api.model

import c.g.a.a.w

data class AddressApiModel @JvmOverloads constructor(
        @field:w("address_line1") var line1: String = "",
        @field:w("address_line2") var line2: String? = null,
        @field:w("city") var city: String = "",
        @field:w("country") var country: String = "",
        @field:w("state") var state: String? = null,
        @field:w("street") var street: String? = null,
        @field:w("street_number") var building: String? = null,
        @field:w("postal_code") var zipCode: String = "",
        @field:w("flat") var flat: String? = null
)
