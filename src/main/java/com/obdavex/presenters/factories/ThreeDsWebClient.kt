/*
 * Turns 3-D Secure web view events into a success or failure signal for a ThreeDsResultListener.
 * Only a deep-link redirect carrying a status decides the result; back presses and load errors
 * count as failure, and the other callbacks do nothing.
 */
package com.obdavex.presenters.factories

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import app.util.getLogTag
import com.obdavex.domain.deeplink.hasAction
import com.obdavex.domain.deeplink.isDeepLink
import com.obdavex.domain.deeplink.toDeepLink
import com.obdavex.utils.AppLogger

class ThreeDsWebClient(
        private val presenter: ThreeDsResultListener
) : ThreeDsWebCallback {

    companion object {

        const val STATUS = "status"

        val SUCCESS = "success"
        val FAILED = "failed"

    }

    /**
     * Back always ends verification as a failure; returning true marks the press as handled.
     */
    override fun handleBackPressed(): Boolean {
        presenter.onFailure()
        return true
    }

    override fun onProgressChanged(newProgress: Int) {
    }

    override fun onPageStarted(url: String) {
    }

    /**
     * Returning true stops the web view from loading the URL. Only deep links with action
     * funds-add or funds-in are consumed: for example, funds-in with status failed logs an error,
     * calls onFailure and returns true, while any other link returns false.
     */
    override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
        if (url.isDeepLink()) {

            val urlToParse = url.toDeepLink()

            return if (urlToParse.hasAction("funds-add") || urlToParse.hasAction("funds-in")) {

                // A link without a status is left to the web view
                val status = urlToParse.getQueryParameter(STATUS) ?: return false

                when (status) {
                    SUCCESS -> {
                        AppLogger.info(getLogTag(), "3DSecure passed successfully")
                        presenter.onSuccess()
                    }

                    FAILED -> {
                        AppLogger.error(getLogTag(), "Error on 3d secure, status == failure, url = " + url)
                        presenter.onFailure()
                    }
                    else -> {
                        AppLogger.error(getLogTag(), "Error on 3d secure, unknown status")
                        presenter.onFailure()
                    }
                }

                return true
            } else false
        }
        return false
    }

    public override fun onHostLoading(url: String?) {}

    override fun onPageFinished(url: String) {}

    override fun onReceivedSslError(handler: SslErrorHandler, error: SslError) {
    }

    /**
     * Any page load error ends verification as a failure.
     */
    override fun onReceivedError(errorCode: Int, description: String?, failingUrl: String?) {
        AppLogger.error(getLogTag(), "Error on loading 3d secure page, errorCode=" + errorCode + ", description = " + description)
        presenter.onFailure()
    }

}
