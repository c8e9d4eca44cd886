/*
 * Gives the fixed browser-not-installed message for NoBrowserInstalledException, whatever the
 * exception carries; BrowserErrorChain pairs it with the URL-processing parser.
 */
package com.obdavex.errors.parsing

import android.content.res.Resources
import com.obdavex.R
import com.obdavex.error.ErrorInfo
import com.obdavex.presenters.webPages.BrowserOpener
import kotlin.reflect.KClass

class NoBrowserErrorParser(
        errorClass: KClass<BrowserOpener.NoBrowserInstalledException>,
        private val resources: Resources
) : TypedErrorParser<BrowserOpener.NoBrowserInstalledException>(errorClass) {

    /**
     * getText keeps any styling in the string resource, unlike the getString call used for URL
     * failures.
     */
    override fun parseError(err: BrowserOpener.NoBrowserInstalledException): ErrorInfo {
        return ErrorInfo(resources.getText(R.string.device_error_browser_not_installed))
    }
}
