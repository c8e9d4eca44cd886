/*
 * Holds profile settings: a two-factor flag that defaults to false, plus nullable code, QR and
 * currency strings.
 */
package com.obdavex.storage.room.profile.settingsInfo

data class SettingsInfoEntity(
    var isTwoFactorEnabled: Boolean = false,
    var twoFactorAuthCode: String? = null,
    var twoFactorAuthCodeQr: String? = null,
    var countryCode: String? = null,
    var referenceCurrencyCode: String? = null
)
