/*
 * Declares the email confirmation screen events: opening the screen, opening the email, resending
 * it and cancelling. Each is tagged with a ConfirmationType under position, so the same events
 * cover both email and device confirmation.
 */
package com.obdavex.analytics.tracking

import com.obdavex.analytics.EventParam
import com.obdavex.analytics.TextProvider
import com.obdavex.analytics.TrackEvent
import com.obdavex.analytics.amplitude.AmplitudeAnalytics
import com.obdavex.analytics.appboy.AppboyAnalytics
import com.obdavex.analytics.appcenter.AppCenterAnalytics
import com.obdavex.analytics.appsflyer.AppsFlyerAnalytics

interface ConfirmEmailTracker {
    @TrackEvent(
        "confirm_by_email_opened",
        targetAnalytics = [
            AppboyAnalytics::class, AmplitudeAnalytics::class,
            AppsFlyerAnalytics::class, AppCenterAnalytics::class
        ]
    )
    /**
     * Sends confirm_by_email_opened. A class that also implements WaitlistTracker gets two
     * joinWaitlist methods, told apart only by parameter type.
     */
    fun joinWaitlist(@EventParam("position") position: ConfirmationType)

    @TrackEvent(
        "open_email",
        targetAnalytics = [
            AppboyAnalytics::class, AmplitudeAnalytics::class,
            AppsFlyerAnalytics::class, AppCenterAnalytics::class
        ]
    )
    fun openEmail(@EventParam("position") position: ConfirmationType)

    @TrackEvent(
        "resend_email",
        targetAnalytics = [
            AppboyAnalytics::class, AmplitudeAnalytics::class,
            AppsFlyerAnalytics::class, AppCenterAnalytics::class
        ]
    )
    fun resendEmail(@EventParam("position") position: ConfirmationType)

    @TrackEvent(
        "cancel_email_confirm",
        targetAnalytics = [
            AppboyAnalytics::class, AmplitudeAnalytics::class,
            AppsFlyerAnalytics::class, AppCenterAnalytics::class
        ]
    )
    /**
     * Like the other three methods, this takes only the ConfirmationType, so the event records
     * which confirmation was cancelled but nothing more.
     */
    fun cancelEmailConfirm(@EventParam("position") position: ConfirmationType)

    /**
     * The two constants tell which confirmation the screen is serving. Each text is what position
     * receives, e.g. device_confirmation.
     */
    enum class ConfirmationType(override val text: String): TextProvider {
        EMAIL_CONFIRMATION("email confirmation"),
        DEVICE_CONFIRMATION("device_confirmation")
    }
}
