/*
 * Reads wall-clock time and device uptime in milliseconds from the system clocks.
 */
package com.obdavex.core.cache

import android.os.SystemClock

class SystemTimeSource : TimeSource {

    override val wallTimeMillis: Long
        get() = System.currentTimeMillis()

    override val uptimeMillis: Long
        get() = SystemClock.uptimeMillis()
}
