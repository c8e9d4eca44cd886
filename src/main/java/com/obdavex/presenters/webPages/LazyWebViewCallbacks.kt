/*
 * Forwards every WebView controller callback to an implementation obtained from a provider
 * function. The provider runs only on the first forwarded call, so the controller can be built
 * before the real callbacks exist.
 */
package com.obdavex.presenters.webPages

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView

class LazyWebViewCallbacks(callbackProvider: () -> WebViewController.WebViewControllerCallbacks) :
    WebViewController.WebViewControllerCallbacks {

    /**
     * The provider result is resolved once on first use and reused afterwards. If the provider
     * throws, the exception reaches that caller and the provider is tried again on the next
     * access.
     */
    private val callbacks by lazy {
        callbackProvider.invoke()
    }


    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
        callbacks.shouldOverrideUrlLoading(view, url)

    override fun onProgressChanged(newProgress: Int) {
        callbacks.onProgressChanged(newProgress)
    }

    override fun onPageStarted(url: String) {
        callbacks.onPageStarted(url)
    }

    override fun onHostLoading(host: String?) {
        callbacks.onHostLoading(host)
    }

    override fun onPageFinished(url: String) {
        callbacks.onPageFinished(url)
    }

    override fun onReceivedError(errorCode: Int, description: String?, failingUrl: String?) {
        callbacks.onReceivedError(errorCode, description, failingUrl)
    }

    override fun onReceivedSslError(handler: SslErrorHandler, error: SslError) {
        callbacks.onReceivedSslError(handler, error)
    }
}
