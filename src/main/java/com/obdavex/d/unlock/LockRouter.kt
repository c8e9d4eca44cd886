/*
 * Sends the given activity to the unlock flow for its lock method.
 */
package com.obdavex.d.unlock

import android.app.Activity
import com.obdavex.model.unlock.LockMethod

interface LockRouter {
    fun routeToUnlock(activity: Activity, method: LockMethod)
}
