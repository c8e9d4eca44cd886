/*
 * Ignores the payload and runs the actions sync, obtained through dagger.Lazy at call time.
 * Failures are logged and swallowed.
 */
package com.obdavex.d.p.bindings

import com.obdavex.actions.ActionsSync
import com.obdavex.utils.ErrorLogger

class ServiceRefreshHandler(private val service: dagger.Lazy<ActionsSync>) : RealtimeEventHandler {

    override var isEnabled = false
        private set

    override fun handle(jsonData: String) {
        try {
            service.get().sync()
        } catch (e: Exception) {
            ErrorLogger.logException(e)
        }
    }
}
