/*
 * Routes WebView page events to the controller's current callbacks and decides which URLs load
 * inside the WebView. Both shouldOverrideUrlLoading overloads end in the string version. That
 * version first lets the callbacks claim the URL. Otherwise it opens PDFs and non-http schemes
 * externally, sends deep links into the app, and loads http URLs in place after reporting the
 * host.
 */
package com.obdavex.presenters.webPages

import android.annotation.TargetApi
import android.graphics.Bitmap
import android.net.http.SslError
import android.util.Log
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.util.getLogTag
import com.obdavex.domain.deeplink.isDeepLink

class WebViewPageClient(private val controller: WebViewController) : WebViewClient() {

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        WebViewController.getCallbacks(controller)?.onPageStarted(url)
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        WebViewController.getCallbacks(controller)?.onPageFinished(url)
    }

    override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failingUrl: String?) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        WebViewController.getCallbacks(controller)?.onReceivedError(errorCode, description, failingUrl)
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        // When callbacks exist, they alone must proceed or cancel the handler. With no callbacks,
        // the default WebViewClient behaviour applies.
        WebViewController.getCallbacks(controller)?.onReceivedSslError(handler, error) ?: super.onReceivedSslError(view, handler, error)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if (WebViewController.getCallbacks(controller)?.shouldOverrideUrlLoading(view, url) == true) {
            return true
        }
        Log.d(getLogTag(), "should override url = $url")
        return if (url.endsWith(".pdf")) {
            WebViewController.openApp(controller, url, view.context)
        } else if (url.isDeepLink()) {
            WebViewController.handleAppRedirect(controller, url, view.context)
        } else if (url.startsWith("http")) {
            WebViewController.getCallbacks(controller)?.onHostLoading(controller.extractHost(url))
            // Returning false lets the WebView load the page itself.
            false
        } else {
            WebViewController.openApp(controller, url, view.context)
        }
    }

    @TargetApi(21)
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        return this.shouldOverrideUrlLoading(view, url)
    }
}
