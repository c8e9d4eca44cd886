/*
 * Declares the security-settings analytics events as bodiless methods, each tagged by TrackEvent
 * with an event name and the same four analytics targets. PIN setup records whether it was reached
 * from auth or settings through SecurityPosition. The touch ID and two-factor events share
 * SecurityStatus to carry an enabled or disabled status.
 */
package com.obdavex.analytics.tracking

import com.obdavex.analytics.EventParam
import com.obdavex.analytics.TextProvider
import com.obdavex.analytics.TrackEvent
import com.obdavex.analytics.amplitude.AmplitudeAnalytics
import com.obdavex.analytics.appboy.AppboyAnalytics
import com.obdavex.analytics.appcenter.AppCenterAnalytics
import com.obdavex.analytics.appsflyer.AppsFlyerAnalytics

interface SecurityTracker {

    @TrackEvent("security_opened", targetAnalytics = [
        AppboyAnalytics::class, AmplitudeAnalytics::class, AppsFlyerAnalytics::class, AppCenterAnalytics::class])
    fun trackSecurityOpened()

    @TrackEvent("security_pin_code_disabled", targetAnalytics = [
        AppboyAnalytics::class, AmplitudeAnalytics::class, AppsFlyerAnalytics::class, AppCenterAnalytics::class])
    /**
     * Disabling the PIN has its own event with no status parameter, separate from the
     * status-bearing touch ID and two-factor events.
     */
    fun trackSecurityPinCodeDisabled()

    @TrackEvent("security_pin_setup_confirmed", targetAnalytics = [
        AppboyAnalytics::class, AmplitudeAnalytics::class, AppsFlyerAnalytics::class, AppCenterAnalytics::class])
    fun trackSecurityPinSetupConfirmed()

    @TrackEvent("security_pin_setup_open", targetAnalytics = [
        AppboyAnalytics::class, AmplitudeAnalytics::class, AppsFlyerAnalytics::class, AppCenterAnalytics::class])
    /**
     * The position parameter takes AUTH or SETTINGS, whose texts are "auth" and "settings".
     */
    fun trackSecurityPinSetupOpen(@EventParam("position") param: SecurityPosition)

    @TrackEvent("security_device_list_opened", targetAnalytics = [
        AppboyAnalytics::class, AmplitudeAnalytics::class, AppsFlyerAnalytics::class, AppCenterAnalytics::class])
    fun trackSecurityDeviceListOpened()

    @TrackEvent("security_password_change_opened", targetAnalytics = [
        AppboyAnalytics::class, AmplitudeAnalytics::class, AppsFlyerAnalytics::class, AppCenterAnalytics::class])
    fun trackSecurityPasswordChangeOpened()

    @TrackEvent("security_password_change", targetAnalytics = [
        AppboyAnalytics::class, AmplitudeAnalytics::class, AppsFlyerAnalytics::class, AppCenterAnalytics::class])
    fun trackSecurityPasswordChange()

    @TrackEvent("security_touch_id", targetAnalytics = [
        AppboyAnalytics::class, AmplitudeAnalytics::class, AppsFlyerAnalytics::class, AppCenterAnalytics::class])
    /**
     * This event and the two-factor event both bind their status to the same key, status, so one
     * enum serves both.
     */
    fun trackSecurityTouchId(@EventParam("status") param: SecurityStatus)

    @TrackEvent("security_2_fa_setup", targetAnalytics = [
        AppboyAnalytics::class, AmplitudeAnalytics::class, AppsFlyerAnalytics::class, AppCenterAnalytics::class])
    fun trackSecurity2FaSetup(@EventParam("status") param: SecurityStatus)

    /**
     * Each constant returns its stored lowercase name as text.
     */
    enum class SecurityPosition(private val analyticsName : String) : TextProvider {
        AUTH("auth"),
        SETTINGS("settings");

        override val text get() = analyticsName
    }

    /**
     * Holds only two values, so neither event can be given a status other than enabled or
     * disabled.
     */
    enum class SecurityStatus(private val analyticsName: String) : TextProvider {
        ENABLED("enabled"),
        DISABLED("disabled");

        override val text get() = analyticsName
    }
}
