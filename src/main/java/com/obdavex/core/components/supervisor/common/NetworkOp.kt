/*
 * One observed HTTP call with its response or exception; toShortOpInfo keeps only the URL, the
 * time and an error flag set when an exception exists.
 */
package com.obdavex.core.components.supervisor.common

import okhttp3.Request
import okhttp3.Response

data class NetworkOp(
        val request: Request
        , val response: Response? = null
        , val exception: Throwable? = null
        , val time: Long
) {
    fun toShortOpInfo(): ShortOpInfo {
        return ShortOpInfo(this.request.url().toString(), exception != null, this.time)
    }
}
