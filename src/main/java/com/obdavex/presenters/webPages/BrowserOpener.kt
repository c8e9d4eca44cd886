package com.obdavex.presenters.webPages

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Builds the intent that shows a URL in a browser installed on the device.
 */
class BrowserOpener(private val context: Context) {

    class NoBrowserInstalledException : RuntimeException("no browser installed")

    class UrlProcessingException(val url: String) : RuntimeException("can't open url: $url")

    fun open(url: String): Intent? {
        val uri = Uri.parse(url)
        if (uri.scheme.isNullOrEmpty()) throw UrlProcessingException(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        if (intent.resolveActivity(context.packageManager) == null) throw NoBrowserInstalledException()
        return intent
    }
}
