/*
 * Restricts subclasses to logged-in state: handle calls handleUri only when the session is active
 * and holds a token, and otherwise returns false without reading the URI.
 */
package com.obdavex.presenters.splash.deeplink

import android.net.Uri
import com.obdavex.session.SessionManager

abstract class ActiveSessionDeeplinkHandler(
    private val userSession: SessionManager
) : BaseDeeplinkHandler() {

    override fun handle(uri: Uri): Boolean {
        if (userSession.isSessionActive && userSession.hasToken()) {
            return handleUri(uri)
        } else {
            return false
        }
    }

    protected abstract fun handleUri(uri: Uri): Boolean
}
