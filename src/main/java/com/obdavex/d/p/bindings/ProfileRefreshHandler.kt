/*
 * Refreshes the profile and then publishes ProfileRefreshedEvent. There is no try block, so
 * exceptions reach the caller.
 */
package com.obdavex.d.p.bindings

import com.obdavex.di.cache.EventBus
import com.obdavex.profile.ProfileStore

class ProfileRefreshHandler(private val profileService: ProfileStore, private val bus: EventBus) : RealtimeEventHandler {

    override var isEnabled = false
        private set

    override fun handle(jsonData: String) {
        profileService.refreshProfile()
        bus.publish(ProfileRefreshedEvent())
    }
}
