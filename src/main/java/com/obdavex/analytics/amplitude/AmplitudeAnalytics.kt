/*
 * Sends analytics to the shared Amplitude client. init sets it up with the API key, turns on
 * foreground tracking and turns off location listening. Events caught by the
 * AnnotationEventHandler from createProxyCallback go to AmplitudeEventListener, which converts
 * their arguments and calls back into updateUserId, logUtm and logEvent.
 */
package com.obdavex.analytics.amplitude

import android.app.Application
import android.util.Log
import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import com.obdavex.analytics.AnalyticsProvider
import com.obdavex.analytics.AnnotationEventHandler
import com.obdavex.analytics.model.User
import com.obdavex.analytics.model.CampaignParams
import org.json.JSONObject

class AmplitudeAnalytics constructor(
    app: Application,
    apiKey: String,
    strictMode: Boolean,
    converter: AmplitudeArgsConverter
) : AnalyticsProvider {

    internal val converter: AmplitudeArgsConverter = converter
    private val amplitude: AmplitudeClient = Amplitude.getInstance()

    init {
        amplitude.initialize(app, apiKey)
        amplitude.enableForegroundTracking(app)

        amplitude.disableLocationListening()
        // Strict mode logs at VERBOSE; otherwise the level is Log.ASSERT + 10, that is 7 + 10 =
        // 17, which is above every android.util.Log priority.
        amplitude.setLogLevel(
            if (strictMode)
                Log.VERBOSE
            else
                Log.ASSERT + 10
        )
    }

    /**
     * Declared after init, and Kotlin runs initializers in declaration order, so the client is
     * already set up when the handler receives this.
     */
    private val eventLogger: AnnotationEventHandler = AnnotationEventHandler(
        AnnotationEventHandler.MatchStrategy.SOFT, strictMode, this, AmplitudeEventListener(
            this
        )
    )

    override fun createProxyCallback() = eventLogger

    override fun setUserProperties(user: User?) {
        if (user == null) {
            updateUserId(null, null)
        } else {
            // Only user.id matters here, because updateUserId ignores its user argument.
            updateUserId(user.id, converter.convertValue(user).user)
        }
    }

    override fun setUserEvent(campaign: CampaignParams?) {
        // A null or empty campaign sends nothing.
        if (campaign != null && !campaign.isEmpty()) {
            logUtm(converter.convertValue(campaign).utm)
        }
    }

    /**
     * Only userId is used here; user is ignored. setUserId is called only when userId differs from the current one.
     */
    internal fun updateUserId(userId: String?, user: User?) {
        if (userId != amplitude.userId) {
            amplitude.setUserId(userId)
        }
    }

    internal fun logEvent(eventName: String, params: JSONObject?) {
        // Events with an empty name are dropped.
        if (eventName.isEmpty()) return

        amplitude.logEvent(eventName, params)
    }

    // UTM parameters are not sent to Amplitude.
    internal fun logUtm(utm: JSONObject?) {
    }
}
