/*
 * Starts lock tracking; ActivityLockController registers its callbacks only on the first call.
 */
package com.obdavex.d.unlock

interface LockTrigger {
    fun startTracking()
}
