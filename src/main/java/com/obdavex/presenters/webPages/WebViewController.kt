/*
 * Wraps a WebView: construction installs the chrome client, the page client and a touch listener.
 * Both clients read the controller's current callbacks on each event, so setCallbacks can swap or
 * clear them at any time. The controller also launches activities for URLs the page client will
 * not load in place, either into the splash screen or as a generic view intent, reporting failures
 * instead of throwing.
 */
package com.obdavex.presenters.webPages

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.provider.Browser
import android.util.Log
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebView
import app.util.getLogTag
import com.obdavex.presenters.splash.view.SplashActivity
import com.obdavex.utils.ErrorLogger
import java.net.URISyntaxException

class WebViewController @JvmOverloads constructor(
    private val webView: WebView,
    private var callbacks: WebViewControllerCallbacks?
) {

    /**
     * Runs on construction, so the clients are attached as soon as the controller exists.
     */
    init {
        setupWebView(webView)
    }

    interface WebViewControllerCallbacks {
        fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean
        fun onProgressChanged(newProgress: Int)
        fun onPageStarted(url: String)
        fun onHostLoading(host: String?)
        fun onPageFinished(url: String)
        fun onReceivedError(errorCode: Int, description: String?, failingUrl: String?)
        fun onReceivedSslError(handler: SslErrorHandler, error: SslError)
    }

    fun onResume() {
        webView.onResume()
    }

    fun onPause() {
        webView.onPause()
    }

    fun setCallbacks(callbacks: WebViewControllerCallbacks?) {
        this.callbacks = callbacks
    }

    fun extractHost(url: String): String? {
        var webpageHost: String? = null
        try {
            val uri = Uri.parse(url)
            webpageHost = uri.host
            if (webpageHost != null && webpageHost.startsWith("www.")) {
                webpageHost = webpageHost.substring(4)
            }
        } catch (e: URISyntaxException) {
            ErrorLogger.reportException(e)
        }

        return webpageHost
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupWebView(webView: WebView) {

        webView.webChromeClient = WebViewChromeClient(this)
        webView.webViewClient = WebViewPageClient(this)

        webView.requestFocus(View.FOCUS_DOWN)

        webView.setOnTouchListener(WebViewTouchListener)
    }

    /**
     * Sends the URL as data to the splash activity so the app itself handles it. Returns true once
     * started, or false if starting threw.
     */
    private fun handleAppRedirect(url: String, context: Context): Boolean {
        var result: Boolean
        try {
            Log.w(getLogTag(), "handle acme redirect =$url")
            val uri = Uri.parse(url)

            val intent = Intent(context, SplashActivity::class.java)
            intent.data = uri
            context.startActivity(intent)
            result = true

        } catch (e: Exception) {
            ErrorLogger.reportException(e)
            result = false
        }

        return result
    }

    /**
     * Hands the URL to any activity that can view it, in a new task, tagged with this app's
     * package as the application id. Returns false if starting threw.
     */
    private fun openApp(url: String, context: Context): Boolean {
        var result: Boolean
        try {
            Log.w(getLogTag(), "open app =$url")
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.packageName)

            context.startActivity(intent)
            result = true

        } catch (e: Exception) {
            ErrorLogger.reportException(e)
            result = false
        }

        return result
    }

    /**
     * These let WebViewPageClient and WebViewChromeClient reach the controller's private members.
     */
    companion object {

        fun handleAppRedirect(controller: WebViewController, url: String, context: Context): Boolean =
            controller.handleAppRedirect(url, context)

        fun openApp(controller: WebViewController, url: String, context: Context): Boolean =
            controller.openApp(url, context)

        fun getCallbacks(controller: WebViewController): WebViewControllerCallbacks? = controller.callbacks
    }
}
