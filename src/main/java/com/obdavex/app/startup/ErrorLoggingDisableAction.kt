/*
 * Startup step that passes false to ErrorLogger.setRethrow each run.
 */
package com.obdavex.app.startup

import com.obdavex.utils.ErrorLogger

object ErrorLoggingDisableAction : () -> Unit {

    override fun invoke() {
        ErrorLogger.setRethrow(false)
    }
}
