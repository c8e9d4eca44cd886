/*
 * Rx Action that logs a debug line, "profile refreshed", under the service's log tag.
 */
package com.obdavex.profile

import app.util.getLogTag
import com.obdavex.utils.AppLogger
import io.reactivex.functions.Action

internal class ProfileRefreshLogAction(private val profile: ProfileServiceImpl) : Action {

    override fun run() {
        AppLogger.debug(profile.getLogTag(), "profile refreshed")
    }
}
