package com.obdavex.app.startup

import com.obdavex.App
import com.obdavex.diagnostics.DiagnosticsInitializer

class SessionStarterAction(private val app: App) : () -> Unit {

    /**
     * Builds a DiagnosticsInitializer for the app with the flags true and false.
     */
    override fun invoke() {
        // Only the construction is needed; the instance is not kept.
        DiagnosticsInitializer(app, true, false)
    }
}
