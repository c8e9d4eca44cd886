/*
 * Connects push handling to AppsFlyer uninstall tracking. handle claims messages that contain the
 * "af-uinstall-tracking" key. The scoped deliverMessage passes each push token to
 * updateUninstallToken, and the unscoped overload ignores it.
 */
package com.obdavex.analytics

import com.obdavex.analytics.appsflyer.AppsFlyerAnalytics
import com.obdavex.realtime.PushHook
import com.obdavex.realtime.PushMessage
import com.obdavex.realtime.PushScope
import com.obdavex.realtime.ServicePair

class AppsFlyerMessageHandler(private val appsFlyerAnalytics: AppsFlyerAnalytics) : PushHook {

    override fun handle(message: PushMessage, messageContext: ServicePair): Boolean {
        return message.contains("af-uinstall-tracking")
    }

    override fun deliverMessage(token: String) {}

    override fun deliverMessage(token: String, scope: PushScope) {
        appsFlyerAnalytics.updateUninstallToken(token)
    }
}
