/*
 * Returns true only for a non-null intent whose flags include FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY.
 */
package com.obdavex.utils

import android.content.Intent
import app.util.hasFlags

object IntentFlagChecker {

    fun hasFlag(intent: Intent?): Boolean {
        return intent != null && intent.flags.hasFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)
    }

}
