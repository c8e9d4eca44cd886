/*
 * Bound as the AppUnlockedTracker in UnlockBindings, so unlocked-activity notifications are
 * dropped.
 */
package com.obdavex.d.unlock

import android.app.Activity

/**
 * Do-nothing implementation of [AppUnlockedTracker]
 */
class NoOpAppUnlockedTracker : AppUnlockedTracker {
    override fun trackAppUnlocked(activity: Activity, lifecycleMethod: AppUnlockedTracker.LifecycleMethod) {

    }

}
