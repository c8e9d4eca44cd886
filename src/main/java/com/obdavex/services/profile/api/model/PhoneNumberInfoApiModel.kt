package com.obdavex.services.profile.api.model

import c.g.a.a.w

/**
 * ProfileMapper parses a phone number only when countryCode and numberWithoutCode are both
 * non-null.
 */
open class PhoneNumberInfoApiModel(
        @field:w("country_code") var countryCode: Int? = null,
        @field:w("phone_number") var numberWithoutCode: String? = null,
        @field:w("is_verified") var phoneVerified: Boolean = false
)
