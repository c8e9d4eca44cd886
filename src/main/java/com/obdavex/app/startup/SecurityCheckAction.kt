/*
 * Startup step that builds a SecurityProviderInstaller for the app and calls
 * installProviderSafely.
 */
package com.obdavex.app.startup

import com.obdavex.App
import com.obdavex.domain.security.SecurityProviderInstaller

class SecurityCheckAction(private val app: App) : () -> Unit {

    override fun invoke() {
        SecurityProviderInstaller(app).installProviderSafely()
    }
}
