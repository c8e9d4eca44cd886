package com.obdavex.presenters.webPages

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsClient

/**
 * Finds the installed browser that supports custom tabs (and, given a URL, can show it).
 */
object BrowserPackageResolver {

    fun resolvePackage(context: Context): String? = CustomTabsClient.getPackageName(context, null)

    fun resolvePackage(context: Context, uri: Uri): String? {
        val handlers = context.packageManager
            .queryIntentActivities(Intent(Intent.ACTION_VIEW, uri), 0)
            .map { it.activityInfo.packageName }
        return if (handlers.isEmpty()) null else CustomTabsClient.getPackageName(context, handlers, true)
    }
}
