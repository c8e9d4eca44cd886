package com.obdavex.analytics.appboy

import android.app.Application
import com.appboy.Appboy
import com.appboy.I
import com.appboy.K
import com.appboy.e.b.a_2
import com.google.firebase.messaging.RemoteMessage
import com.obdavex.analytics.AnalyticsProvider
import com.obdavex.analytics.AnnotationEventHandler
import com.obdavex.analytics.ProxyCallback
import com.obdavex.analytics.model.User
import com.obdavex.analytics.model.Utm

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
     * Uses SOFT matching, unlike the STRICT strategy the AppCenter provider uses.
     */
    private val core: ProxyCallback =
        AnnotationEventHandler(AnnotationEventHandler.MatchStrategy.SOFT, strictMode,
            this, AppboyEventForwarder(this))

    val appboy: Appboy

    init {
        val builder = com.appboy.a.b_2.a_2()
        builder.a(channelName)
        builder.b(firebaseSenderId)
        Appboy.a(app, builder.a())
        // Assigned only after Appboy.a has run with the built configuration.
        appboy = Appboy.getInstance(app)
        appboy.i()
        app.registerActivityLifecycleCallbacks(AppboyLifecycleCallbacks(excludedFromInAppMessages))
        com.appboy.f.d_2.a(if (strictMode) 2 else Integer.MAX_VALUE)
    }

    override fun createProxyCallback(): ProxyCallback = core

    fun registerPushToken(token: String) {
        appboy.d(token)
    }

    fun isAppboyNotification(remoteMessage: RemoteMessage): Boolean {
        return I.a(app, remoteMessage)
    }

    override fun setUserProperties(user: User?) {
        updateUserId(user?.id)
    }

    internal fun updateUserId(userId: String?) {
        val appboyInstance = appboy
        // A null or empty id never switches or clears the current user.
        if (!userId.isNullOrEmpty()) {

            val currentUser: K? = appboyInstance.j()
            // Switch the user only when it differs from the current one
            if (currentUser == null || currentUser.a() != userId) {
                appboyInstance.a(userId)
            }
        }
    }

    override fun setUserEvent(campaign: Utm?) {
        // A null or empty campaign is ignored.
        if (campaign != null && !campaign.isEmpty()) {
            setAttribution(campaign)
        }
    }

    private fun setAttribution(campaign: Utm) {
        val currentUser = appboy.j()
        // With no current user, the attribution is skipped.
        if (currentUser != null) {
            // Only source and campaign are passed; the two other arguments stay null.
            currentUser.a(com.appboy.e.b.b_2(
                campaign.utmSource,
                campaign.utmCampaign,
                null,
                null))
        }
    }

    internal fun sendEvent(eventName: String, params: a_2?) {
        if (eventName.isNotEmpty()) {
            // The emptiness check looks at the raw name. The name sent is the formatted one, which
            // may be snake_cased, prefixed or cut to 255 characters.
            appboy.a(namingRule.formatName(eventName), params)
        }
    }
}
