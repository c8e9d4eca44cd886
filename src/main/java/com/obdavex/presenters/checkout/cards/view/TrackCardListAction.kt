/*
 * Calls linkedCardsViewed on each analytics event it receives, acting as the delete-enabled card
 * list's listener.
 */
package com.obdavex.presenters.checkout.cards.view

import com.obdavex.analytics.Analytics
import com.obdavex.analytics.events.AnalyticsEvent

internal object TrackCardListAction : Analytics.AnalyticsListener {
    override fun onEvent(event: AnalyticsEvent) {
        event.linkedCardsViewed()
    }
}
