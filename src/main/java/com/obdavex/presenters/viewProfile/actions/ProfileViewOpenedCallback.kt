package com.obdavex.presenters.viewProfile.actions

import com.obdavex.analytics.tracking.ProfileTracker

/**
 * Callback that records a profile-view-opened event with the tracker each time it is invoked.
 */
internal class ProfileViewOpenedCallback(private val tracker: ProfileTracker) : () -> Unit {
    override fun invoke() {
        tracker.trackProfileViewOpened()
    }
}
