/*
 * Forwards every analytics event it is handed straight to that event's own send method.
 */
package com.obdavex.presenters.countryPicker.view

import com.obdavex.analytics.Analytics
import com.obdavex.analytics.events.AnalyticsEvent

object CountryPickerTracker : Analytics.AnalyticsListener {
    override fun track(event: AnalyticsEvent) {
        event.send()
    }

}
