/*
 * Sets up the AppsFlyerLib singleton once at construction: optional custom data, tracking start
 * and debug logging. It then wraps itself in an AnnotationEventHandler whose dispatcher,
 * AppsFlyerEventListener, converts each event's parameters through converter. The dispatcher calls
 * back into updateUser and trackEvent. setUserProperties uses the same updateUser path directly.
 */
package com.obdavex.analytics.appsflyer

import android.annotation.SuppressLint
import android.app.Application
import com.appsflyer.AppsFlyerLib
import com.obdavex.analytics.AnalyticsProvider
import com.obdavex.analytics.AnnotationEventHandler
import com.obdavex.analytics.ProxyCallback
import com.obdavex.analytics.model.CampaignParams
import com.obdavex.analytics.model.User

@SuppressLint("CheckResult")
class AppsFlyerAnalytics (
    private val app: Application,
    firebaseSenderId: String,
    internal val converter: AppsFlyerArgsConverter,
    key: String,
    debuggable : Boolean,
    customData: String?
) : AnalyticsProvider {

  private val proxyCallback: ProxyCallback
  private val eventNameSanitizer: EventNameSanitizer

  val analytics:AppsFlyerLib

  init {
    val instance = AppsFlyerLib.getInstance()

    // Custom data is sent only when it is neither null nor empty.
    if(!customData.isNullOrEmpty()) instance.setAdditionalData(hashMapOf<String, Any?>("customData" to customData))

    // AppsFlyer 5 takes no sender id: uninstall tracking gets the push token in updateUninstallToken.
    instance.startTracking(app, key)
    instance.setDebugLog(debuggable)
    analytics = instance

    proxyCallback = AnnotationEventHandler(AnnotationEventHandler.MatchStrategy.SOFT, debuggable,
        this,
        AppsFlyerEventListener(
            this
        )
    )
    eventNameSanitizer = EventNameSanitizer()
  }

  override fun createProxyCallback() = proxyCallback

  /**
   * Hands a push token to AppsFlyer for uninstall tracking.
   */
  fun updateUninstallToken(token: String) { analytics.updateServerUninstallToken(app, token) }

  override fun setUserProperties(user: User?) {
    // A null user clears the customer id and sends an empty data map.
    if(user == null) {
      updateUser(null, mapOf())
    }else{
      val args = converter.convertSingle(user)
      updateUser(user.id, args.user)
    }
  }

  override fun setUserEvent(campaign: CampaignParams?) {
    when {
      // Null or empty campaigns return before any conversion.
      campaign == null || campaign.isEmpty() -> return
      else -> {
        val args = converter.convertSingle(campaign)
        discardParams(args.utm)
      }
    }
  }

  internal fun updateUser(userId: String?, params: Map<String, Any?>) {
    analytics.setCustomerUserId(userId)
    analytics.setAdditionalData(HashMap(params))
  }

  internal fun trackEvent(eventName:String, params: Map<String, Any?>) {
    // Empty names are dropped here, so the sanitizer's "unknown" replacement is not reached from
    // this path.
    if(eventName.isEmpty()) return

    // Names are cut to 45 characters before sending.
    analytics.trackEvent(app, eventNameSanitizer.sanitize(eventName), params)
  }

  private fun discardParams(@Suppress("UNUSED_PARAMETER") params: Map<String, Any?>) {

  }
}
