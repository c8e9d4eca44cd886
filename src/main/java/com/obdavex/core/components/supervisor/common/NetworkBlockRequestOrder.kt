/*
 * Network order that fails any request the filter matches with an IOException subclass, so OkHttp
 * reports it to the caller as a failed call.
 */
package com.obdavex.core.components.supervisor.common

import java.io.IOException

import okhttp3.Request

class NetworkBlockRequestOrder(
        private val filter: (Request) -> Boolean
) : NetworkOrder {

    @Throws(IOException::class)
    override fun check(request: Request) {
        if (filter(request)) {
            throw NetworkCallBlockedException()
        }
    }

    class NetworkCallBlockedException : IOException("network call blocked by Dredd")
}
