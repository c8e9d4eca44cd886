/*
 * Order that lets every request through; check does nothing.
 */
package com.obdavex.core.components.supervisor.common

import okhttp3.Request

object NoOpNetworkOrder : NetworkOrder {
    override fun check(request: Request) {
        // no op
    }
}
