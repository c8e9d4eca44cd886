/*
 * Configures the Braze (Appboy) SDK at construction and acts as an analytics provider whose events
 * arrive through an annotation-driven proxy. The proxy callback sends each matched call to
 * AppboyEventForwarder. The forwarder converts the arguments, switches the Braze user if needed
 * and then logs a custom event through sendEvent. The init block runs in a fixed order: it
 * configures the SDK, fetches the instance, requests a data flush, registers the lifecycle
 * callbacks and sets the log level.
 */
package com.obdavex.analytics.appboy

import android.app.Application
import com.appboy.Appboy
import com.appboy.AppboyFirebaseMessagingService
import com.appboy.AppboyUser
import com.appboy.models.outgoing.AppboyProperties
import com.google.firebase.messaging.RemoteMessage
import com.obdavex.analytics.AnalyticsProvider
import com.obdavex.analytics.AnnotationEventHandler
import com.obdavex.analytics.ProxyCallback
import com.obdavex.analytics.model.User
import com.obdavex.analytics.model.CampaignParams

class AppboyAnalytics(
    private val app: Application,
    firebaseSenderId: String,
    excludedFromInAppMessages: Collection<Class<*>>,
    strictMode: Boolean,
    channelName: String,
    internal val converter: AppboyArgsConverter,
    private val namingRule: AppboyNamingRule
) : AnalyticsProvider {

    /**
     * Uses the SOFT match strategy, while AppCenterAnalytics uses STRICT.
     */
    private val core: ProxyCallback =
        AnnotationEventHandler(AnnotationEventHandler.MatchStrategy.SOFT, strictMode,
            this, AppboyEventForwarder(this))

    val appboy: Appboy

    init {
        val builder = com.appboy.configuration.AppboyConfig.Builder()
        builder.setDefaultNotificationChannelName(channelName)
        builder.setFirebaseCloudMessagingSenderIdKey(firebaseSenderId)
        // configure runs before getInstance so the instance is created with this channel name and
        // sender id.
        Appboy.configure(app, builder.build())
        appboy = Appboy.getInstance(app)
        appboy.requestImmediateDataFlush()
        app.registerActivityLifecycleCallbacks(AppboyLifecycleCallbacks(excludedFromInAppMessages))
        // Strict mode uses level 2, Android's verbose level. Otherwise Integer.MAX_VALUE is above
        // every log level, so nothing is printed.
        com.appboy.support.AppboyLogger.setLogLevel(if (strictMode) 2 else Integer.MAX_VALUE)
    }

    override fun createProxyCallback(): ProxyCallback = core

    fun registerPushToken(token: String) {
        appboy.registerAppboyPushMessages(token)
    }

    fun isAppboyNotification(remoteMessage: RemoteMessage): Boolean {
        // Returns true when Braze recognised the message as its own and handled it.
        return AppboyFirebaseMessagingService.handleBrazeRemoteMessage(app, remoteMessage)
    }

    override fun setUserProperties(user: User?) {
        updateUserId(user?.id)
    }

    internal fun updateUserId(userId: String?) {
        val appboyInstance = appboy
        // Null or empty ids are ignored, so setUserProperties(null) leaves the current Braze user
        // in place.
        if (!userId.isNullOrEmpty()) {

            val currentUser: AppboyUser? = appboyInstance.currentUser
            // Switch the user only when it differs from the current one
            if (currentUser == null || currentUser.userId != userId) {
                appboyInstance.changeUser(userId)
            }
        }
    }

    override fun setUserEvent(campaign: CampaignParams?) {
        // A null campaign is not sent, and neither is one whose isEmpty() is true.
        if (campaign != null && !campaign.isEmpty()) {
            setAttribution(campaign)
        }
    }

    private fun setAttribution(campaign: CampaignParams) {
        val currentUser = appboy.currentUser
        if (currentUser != null) {
            // Only the source and the campaign are passed, and the other two attribution fields
            // stay null. With no current user, the campaign is dropped without notice.
            currentUser.setAttributionData(com.appboy.models.outgoing.AttributionData(
                campaign.utmSource,
                campaign.utmCampaign,
                null,
                null))
        }
    }

    internal fun sendEvent(eventName: String, params: AppboyProperties?) {
        if (eventName.isNotEmpty()) {
            // The event name is turned into snake_case and validated by the naming rule first.
            // params may be null.
            appboy.logCustomEvent(namingRule.formatName(eventName), params)
        }
    }
}
