/*
 * Contract for recording one finished request with its response or failure and its elapsed time.
 */
package com.obdavex.core.components.network.api

import okhttp3.Request
import okhttp3.Response
import java.io.IOException

interface NetworkLogger {

    @Throws(IOException::class)
    fun log(request: Request, response: Response?, ioException: Exception?, duration: Long)

}
