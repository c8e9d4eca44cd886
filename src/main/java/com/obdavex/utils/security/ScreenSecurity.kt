/*
 * Applies a screen-capture policy to the window of a given activity.
 */
package com.obdavex.utils.security

import android.app.Activity

interface ScreenSecurity {
    fun applySecureFlag(activity: Activity)
}
