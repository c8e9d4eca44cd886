/*
 * Declares one waitlist event, tagged with the place the user joined from.
 */
package com.obdavex.analytics.tracking

import com.obdavex.analytics.EventParam
import com.obdavex.analytics.TextProvider
import com.obdavex.analytics.TrackEvent
import com.obdavex.analytics.amplitude.AmplitudeAnalytics
import com.obdavex.analytics.appboy.AppboyAnalytics
import com.obdavex.analytics.appcenter.AppCenterAnalytics
import com.obdavex.analytics.appsflyer.AppsFlyerAnalytics

interface WaitlistTracker {
    @TrackEvent(
        "join_waitlist",
        targetAnalytics = [
            AppboyAnalytics::class, AmplitudeAnalytics::class,
            AppsFlyerAnalytics::class, AppCenterAnalytics::class
        ]
    )
    /**
     * Has the same name as ConfirmEmailTracker.joinWaitlist but takes a WaitlistPosition, so in a
     * class that implements both, the argument type decides which method is called.
     */
    fun joinWaitlist(@EventParam("position") position: WaitlistPosition)

    /**
     * COUNTRY and PLASTIC_CARD give position the texts country and plastic_card.
     */
    enum class WaitlistPosition(override val text: String): TextProvider {
        COUNTRY("country"),
        PLASTIC_CARD("plastic_card")
    }
}
