/*
 * Declares two parameterless events for the address picker: opening it and switching to manual
 * entry. Both target the same four analytics classes.
 */
package com.obdavex.analytics.tracking

import com.obdavex.analytics.TrackEvent
import com.obdavex.analytics.amplitude.AmplitudeAnalytics
import com.obdavex.analytics.appboy.AppboyAnalytics
import com.obdavex.analytics.appcenter.AppCenterAnalytics
import com.obdavex.analytics.appsflyer.AppsFlyerAnalytics

interface AddressPickerTracker {
    @TrackEvent(
        "address_picker_opened",
        targetAnalytics = [
            AppboyAnalytics::class, AmplitudeAnalytics::class,
            AppsFlyerAnalytics::class, AppCenterAnalytics::class
        ]
    )
    fun openAddressPicker()

    @TrackEvent(
        "address_picker_enter_manually_open",
        targetAnalytics = [
            AppboyAnalytics::class, AmplitudeAnalytics::class,
            AppsFlyerAnalytics::class, AppCenterAnalytics::class
        ]
    )
    /**
     * Declares no event parameters, so only the event name address_picker_enter_manually_open
     * identifies it.
     */
    fun openAddressPickerManualEntry()
}
