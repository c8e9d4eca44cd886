/*
 * Contract for a handler that receives one realtime event's raw JSON, plus an enabled flag.
 */
package com.obdavex.d.p.bindings

interface RealtimeEventHandler {

    val isEnabled: Boolean

    fun handle(jsonData: String)
}
