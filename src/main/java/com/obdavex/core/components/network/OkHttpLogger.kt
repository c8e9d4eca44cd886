/*
 * HttpLogger that forwards each message to OkHttp's platform logger at INFO level.
 */
package com.obdavex.core.components.network

import okhttp3.internal.platform.Platform

class OkHttpLogger : HttpLogger {
    override fun log(message: String) {
        Platform.get().log(Platform.INFO, message, null)
    }
}
