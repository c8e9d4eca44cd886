/*
 * Abstraction for writing one line of HTTP log output.
 */
package com.obdavex.core.components.network

interface HttpLogger {

    companion object {
        private val logger: HttpLogger = OkHttpLogger()
    }

    fun log(message: String)
}
