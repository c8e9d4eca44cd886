/*
 * Tries each handler in the set's iteration order and stops at the first one that returns true.
 * Exceptions are reported and the loop moves on; if no handler accepts the URI, it is logged and
 * false is returned.
 */
package com.obdavex.presenters.splash.deeplink

import android.net.Uri
import app.util.getLogTag
import com.obdavex.presenters.splash.routing.RedirectHandler
import com.obdavex.utils.ErrorLogger
import com.obdavex.utils.AppLogger

class CompositeDeeplinkHandler(private val handlers: Set<RedirectHandler>) : RedirectHandler {

    override fun handle(uri: Uri): Boolean {

        for (action in handlers) {
            try {
                if (action.handle(uri)) {
                    return true
                }
            } catch (t: Exception) {
                ErrorLogger.reportException(t)
            }
        }
        AppLogger.warn(getLogTag(), "unhandled uri: $uri")
        return false
    }
}
