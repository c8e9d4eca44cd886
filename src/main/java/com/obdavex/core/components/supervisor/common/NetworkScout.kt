/*
 * Reporter of network ops that also supplies the OkHttp interceptor feeding it.
 */
package com.obdavex.core.components.supervisor.common

import com.obdavex.ratelimit.base.Reporter
import okhttp3.Interceptor

interface NetworkScout : Reporter<NetworkOp, NetworkLiveReport> {
    fun interceptor(): Interceptor
}
