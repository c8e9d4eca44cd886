/*
 * Jackson-mapped settings payload where the two-factor flag defaults to false and every other
 * field defaults to null, so an absent JSON key yields that default.
 */
package com.obdavex.services.profile.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class SettingsInfoApiModel(
        @JsonProperty("two_factor_enabled") val isTwoFactorEnabled: Boolean = false,
        @JsonProperty("two_factor_auth_code") val twoFactorAuthCode: String? = null,
        @JsonProperty("two_factor_auth_code_qr") val twoFactorAuthCodeQr: String? = null,
        @JsonProperty("country_code") val countryCode: String? = null,
        @JsonProperty("reference_currency_code") val referenceCurrencyCode: String? = null
)
