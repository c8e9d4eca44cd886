package com.obdavex.d.unlock

import android.app.Activity
import com.obdavex.core.cache.TimeSource

/**
 * The lock timeout of a paused activity: the long one while it is only being recreated (e.g. a
 * rotation), the short one otherwise.
 */
class DeviceModule(private val timeSource: TimeSource) : ActionListener {

    override fun getTimeout(activity: Activity): Long =
            if (activity.isChangingConfigurations) UnlockService.longTimeout else UnlockService.shortTimeout
}
