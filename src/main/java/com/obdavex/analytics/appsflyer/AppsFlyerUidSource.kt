/*
 * Reads the AppsFlyer device id from the SDK on every access of id.
 */
package com.obdavex.analytics.appsflyer

import android.content.Context

class AppsFlyerUidSource(
    private val provider: AppsFlyerAnalytics,
    private val context: Context
) : UidSource {
    override val id: String
        get() = provider.analytics.getAppsFlyerUID(context)
}
