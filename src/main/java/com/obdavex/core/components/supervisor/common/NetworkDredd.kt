/*
 * Consumer of network orders that also exposes an OkHttp interceptor enforcing them and lets
 * orders be removed.
 */
package com.obdavex.core.components.supervisor.common

import com.obdavex.ratelimit.base.Consumer
import okhttp3.Interceptor

interface NetworkDredd : Consumer<NetworkOrder> {
    fun interceptor(): Interceptor

    fun removeOrder(order: NetworkOrder)
}
