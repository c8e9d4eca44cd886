/*
 * Receives each unlocked create or resume of a non-lock-screen activity.
 */
package com.obdavex.d.unlock

import android.app.Activity

interface AppUnlockedTracker {
    fun trackAppUnlocked(activity: Activity, lifecycleMethod: LifecycleMethod)

    enum class LifecycleMethod {
        ON_CREATE, ON_RESUME
    }
}
