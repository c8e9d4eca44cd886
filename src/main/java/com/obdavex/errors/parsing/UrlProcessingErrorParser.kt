/*
 * Builds the URL-failure message by formatting the URL held by the exception into a string
 * resource.
 */
package com.obdavex.errors.parsing

import android.content.res.Resources
import com.obdavex.R
import com.obdavex.error.ErrorInfo
import com.obdavex.presenters.webPages.BrowserOpener
import kotlin.reflect.KClass

class UrlProcessingErrorParser(
        errorClass: KClass<BrowserOpener.UrlProcessingException>,
        private val resources: Resources
) : TypedErrorParser<BrowserOpener.UrlProcessingException>(errorClass) {

    override fun parseError(err: BrowserOpener.UrlProcessingException): ErrorInfo {
        // getString with format arguments fills the resource's placeholder with err.url and
        // returns plain text, dropping any styling.
        return ErrorInfo(resources.getString(R.string.device_error_open_url_failed_format, err.url))
    }
}
