package com.obdavex.d.unlock

import android.app.Activity

/**
 * Gives the lock timeout for the activity being paused.
 */
interface ActionListener {
    fun getTimeout(activity: Activity): Long
}
