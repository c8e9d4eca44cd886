/*
 * Lets an activity be passed as a plain function. It forwards the activity to AppsFlyer's deep
 * link data call.
 */
package com.obdavex.analytics.appsflyer

import android.app.Activity
import com.appsflyer.AppsFlyerLib

class DeepLinkHandler : (Activity) -> Unit {

    fun sendDeepLink(activity: Activity) {
      AppsFlyerLib.getInstance().sendDeepLinkData(activity)
    }

    override fun invoke(activity: Activity) {
      sendDeepLink(activity)
    }
}
