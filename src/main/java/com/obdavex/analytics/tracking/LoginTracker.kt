/*
 * Declares sign-in and sign-up events, from the start screen through failed attempts and device
 * confirmation to a successful login. None take parameters. Six of the eight events target all
 * four analytics classes, but the two two-factor events target only AppCenterAnalytics.
 */
package com.obdavex.analytics.tracking

import com.obdavex.analytics.TrackEvent
import com.obdavex.analytics.amplitude.AmplitudeAnalytics
import com.obdavex.analytics.appboy.AppboyAnalytics
import com.obdavex.analytics.appcenter.AppCenterAnalytics
import com.obdavex.analytics.appsflyer.AppsFlyerAnalytics

interface LoginTracker {
    @TrackEvent(
        "start_screen_opened",
        targetAnalytics = [
            AppboyAnalytics::class, AmplitudeAnalytics::class,
            AppsFlyerAnalytics::class, AppCenterAnalytics::class
        ]
    )
    fun openStartScreen()

    @TrackEvent(
        "sign_up_opened",
        targetAnalytics = [
            AppboyAnalytics::class, AmplitudeAnalytics::class,
            AppsFlyerAnalytics::class, AppCenterAnalytics::class
        ]
    )
    fun openSignUp()

    @TrackEvent(
        "sign_in_with_wrong_credentials",
        targetAnalytics = [
            AppboyAnalytics::class, AmplitudeAnalytics::class,
            AppsFlyerAnalytics::class, AppCenterAnalytics::class
        ]
    )
    /**
     * Reports a rejected credential attempt. maxLoginAttemptsExceeded is a separate event with its
     * own name.
     */
    fun signInWithWrongCredentials()

    @TrackEvent(
        "maximum_login_attempts_exceeded",
        targetAnalytics = [
            AppboyAnalytics::class, AmplitudeAnalytics::class,
            AppsFlyerAnalytics::class, AppCenterAnalytics::class
        ]
    )
    fun maxLoginAttemptsExceeded()

    @TrackEvent(
        "device_confirmation_requested",
        targetAnalytics = [
            AppboyAnalytics::class, AmplitudeAnalytics::class,
            AppsFlyerAnalytics::class, AppCenterAnalytics::class
        ]
    )
    /**
     * Carries no parameters, so the event says nothing about which device was asked to confirm.
     */
    fun requestDeviceConfirmation()

    /**
     * targetAnalytics lists only AppCenterAnalytics, so sending the two-factor events anywhere
     * else means extending this array and the one below.
     */
    @TrackEvent(
        "login_2fa_screen_opened",
        targetAnalytics = [AppCenterAnalytics::class]
    )
    fun openLogin2faScreen()

    @TrackEvent(
        "wrong_2fa_code_entered",
        targetAnalytics = [AppCenterAnalytics::class]
    )
    fun wrong2faCodeEntered()

    @TrackEvent(
        "user_logged_in",
        targetAnalytics = [
            AppboyAnalytics::class, AmplitudeAnalytics::class,
            AppsFlyerAnalytics::class, AppCenterAnalytics::class
        ]
    )
    /**
     * Goes to all four targets, unlike the two two-factor events just above it.
     */
    fun userLoggedIn()
}
