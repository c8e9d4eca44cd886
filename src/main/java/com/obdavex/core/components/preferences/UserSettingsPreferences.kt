/*
 * Implements the per-session settings as properties delegated to keys in the given Preferences.
 * Each property reads its key on every access and writes through at once; the onChange callbacks
 * run only when a write changes the stored value. getUserPrefsName builds a preferences name from
 * a session id.
 */
package com.obdavex.core.components.preferences

import app.util.getLogTag
import com.obdavex.utils.AppLogger

internal class UserSettingsPreferences(preferences: Preferences)
    : SettingsPreferences {

    override var userCountryCode: String? by preferences.stringNullablePref(
        name = PREF_KEY_COUNTRY_CODE,
        defValue = null,
        onChange = UserCountryLogger(this))

    private var isBalanceHidden: Boolean by preferences.booleanPref(
        name = PREF_KEY_BALANCE_HIDDEN,
        defValue = false,
        onChange = BalanceHiddenLogger(this))

    override var affiliateCode: String? by preferences.stringNullablePref(
        name = PREF_KEY_AFFILIATE_CODE,
        defValue = null,
        onChange = { AppLogger.debug(getLogTag(this), "set affiliate code = $it") })

    override var referrerNickname: String? by preferences.stringNullablePref(
        name = PREF_KEY_REFERRER_NICK,
        defValue = null,
        onChange = ReferrerNicknameLogger(this))

    private var isCryptobackOnboardingShown: Boolean by preferences.booleanPref(
        name = PREF_KEY_CRYPTOBACK_ONBOARDING_SHOWN,
        defValue = false,
        onChange = CryptobackOnboardingLogger(this)
    )

    /**
     * Defaults to true, so protection is on until a value is written.
     */
    override var isScreenshotProtectionEnabled: Boolean by preferences.booleanPref(
        name = PREF_KEY_SCREENSHOT_PROTECT,
        defValue = true,
        onChange = ScreenshotProtectionLogger(this))

    override var lastSentPushTokenToServer: String? by preferences.stringNullablePref(
        name = PREF_KEY_PUSH_TOKEN,
        defValue = null,
        onChange = PushTokenLogger(this))

    companion object {
        private const val PREF_KEY_BALANCE_HIDDEN = "balance_hidden"
        private const val PREF_KEY_PUSH_TOKEN = "sent_push_token"
        private const val PREF_KEY_SCREENSHOT_PROTECT = "screenshot_protection"
        private const val PREF_KEY_CRYPTOBACK_ONBOARDING_SHOWN = "cryptoback_onboarding_shown"
        private const val PREF_KEY_COUNTRY_CODE = "user_country"
        private const val PREF_KEY_REFERRER_NICK = "referrer_nickname"
        // The affiliate code is stored under the key referrer_link; changing this string would
        // leave values saved under the old key unread.
        private const val PREF_KEY_AFFILIATE_CODE = "referrer_link"

        // A null sessionId gives a name ending in null; otherwise the string hash is used, so "ab"
        // hashes to 97*31+98 = 3105, giving __shared-user-prefs-3105. Different ids can share a
        // hash and so share a name.
        fun getUserPrefsName(sessionId: String?) = "__shared-user-prefs-${sessionId?.hashCode()}"
    }
}
