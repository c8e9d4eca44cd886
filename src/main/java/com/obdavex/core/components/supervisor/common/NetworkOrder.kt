/*
 * Rule checked per request; throwing IOException blocks the call.
 */
package com.obdavex.core.components.supervisor.common

import java.io.IOException

import okhttp3.Request

interface NetworkOrder {
    @Throws(IOException::class)
    fun check(request: Request)
}
