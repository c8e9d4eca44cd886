/*
 * Passes the current activity to the analytics deep-link handler when there is one and reports any
 * exception. It always returns false, so in a composite the next handler still gets the URI.
 */
package com.obdavex.presenters.splash.deeplink

import android.net.Uri
import com.obdavex.analytics.appsflyer.DeepLinkHandler
import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.splash.routing.RedirectHandler
import com.obdavex.utils.ErrorLogger

class AnalyticsDeeplinkHandler(
    private val router: Router,
    private val analyticsHandler: DeepLinkHandler
) : RedirectHandler {

    override fun handle(uri: Uri): Boolean {
        try {
            router.activity?.let(analyticsHandler::sendDeepLink)
        } catch (t: Exception) {
            ErrorLogger.reportException(t)
        }
        return false
    }
}
