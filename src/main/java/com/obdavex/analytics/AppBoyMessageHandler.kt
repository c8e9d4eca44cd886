package com.obdavex.analytics

import com.obdavex.analytics.appboy.AppboyAnalytics
import com.obdavex.realtime.PushHook
import com.obdavex.realtime.PushMessage
import com.obdavex.realtime.PushScope
import com.obdavex.realtime.ServicePair
import com.obdavex.services.realtimeEvents.push.fcm.RemoteMessagePushMessage

/**
 * Passes push tokens and push messages on to Appboy.
 */
class AppBoyMessageHandler(private val appBoyAnalytics: AppboyAnalytics) : PushHook {

    /**
     * The unscoped token is ignored; only scoped tokens are registered.
     */
    override fun deliverMessage(token: String) {}

    override fun deliverMessage(token: String, scope: PushScope) {
        appBoyAnalytics.registerPushToken(token)
    }

    override fun handle(message: PushMessage, messageContext: ServicePair): Boolean {
        // Only remote messages are passed on; the result says whether Appboy claims the message,
        // and any other message gives false.
        return if (message is RemoteMessagePushMessage) {
            appBoyAnalytics.isAppboyNotification(message.remoteMessage)
        } else false
    }

}
