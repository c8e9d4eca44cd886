package com.obdavex.services.profile.api.model

import c.g.a.a.w

/**
 * Every field has a default, so absent values leave two-factor off and the rest null.
 */
internal data class SettingsInfoApiModel(
        @w("two_factor_enabled") val isTwoFactorEnabled: Boolean = false,
        @w("two_factor_auth_code") val twoFactorAuthCode: String? = null,
        @w("two_factor_auth_code_qr") val twoFactorAuthCodeQr: String? = null,
        @w("country_code") val countryCode: String? = null,
        @w("reference_currency_code") val referenceCurrencyCode: String? = null
)
