/*
 * Reports the accepted cards information screen to analytics whenever a screen is tracked.
 */
package com.obdavex.presenters.checkout.add.view

import com.obdavex.analytics.Analytics
import com.obdavex.analytics.events.AnalyticsEvent

internal object ScreenTrackingCallback : Analytics.AnalyticsListener {

    override fun trackScreen(event: AnalyticsEvent) {
        event.acceptedCardsInfoScreen()
    }
}
