/*
 * Receives FCM callbacks. Each incoming message is wrapped, tagged as foreground or background by
 * whether a tracked activity is present, and passed to the push matcher. New tokens are published
 * on the event bus, where FcmTokenSource merges them into its token stream.
 */
package com.obdavex.services.realtimeEvents.push.fcm

import app.util.getLogTag
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.obdavex.di.activityresult.ActivityTracker
import com.obdavex.di.cache.EventBus
import com.obdavex.realtime.AppState
import com.obdavex.realtime.PushMatcher
import com.obdavex.realtime.ServicePair
import com.obdavex.utils.AppLogger
import com.obdavex.utils.ErrorLogger
import dagger.android.AndroidInjection
import javax.inject.Inject
import javax.inject.Provider

class ObdavexFcmListenerService : FirebaseMessagingService() {

    @Inject
    lateinit var activitiesTracker: ActivityTracker

    @Inject
    lateinit var pushDispatcher: Provider<PushMatcher>

    @Inject
    lateinit var bus: EventBus

    override fun onCreate() {
        // Injection runs before super.onCreate so the injected fields are set before any callback
        // reads them.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // Any exception in handling is logged and swallowed, so one bad message does not stop the
        // service.
        try {
            AppLogger.debug(getLogTag(this), "new push message: ${message!!}")

            // A present activity counts as foreground; otherwise the app is treated as background.
            val appState = if (activitiesTracker.activityObservable().isPresent) {
                AppState.FOREGROUND
            } else {
                AppState.BACKGROUND
            }

            val remoteMessagePushMessage = RemoteMessagePushMessage(message)
            // The matcher comes from the Provider on each message rather than being held at
            // injection time. The second ServicePair value is passed as null.
            pushDispatcher.get().matches(remoteMessagePushMessage, ServicePair(appState, null))
        } catch (e: Exception) {
            ErrorLogger.logException(e)
        }

    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        try {
            // Publishing failures are logged and not rethrown.
            bus.publish(FcmTokenEvent(token))
        } catch (e: Exception) {
            ErrorLogger.logException(e)
        }
    }
}
