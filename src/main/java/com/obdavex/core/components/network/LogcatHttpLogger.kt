/*
 * Forwards each HTTP log line to AppLogger at debug level under the tag OkHttp.
 */
package com.obdavex.core.components.network

import com.obdavex.utils.AppLogger

internal class LogcatHttpLogger : HttpLogger {
    override fun log(message: String) {
        AppLogger.debug("OkHttp", message)
    }
}
