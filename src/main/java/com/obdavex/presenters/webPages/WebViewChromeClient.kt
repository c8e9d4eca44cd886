/*
 * Passes the WebView's loading progress to whatever callbacks the controller holds at that moment,
 * and drops it when there are none.
 */
package com.obdavex.presenters.webPages

import android.webkit.WebChromeClient
import android.webkit.WebView

class WebViewChromeClient(private val controller: WebViewController) : WebChromeClient() {

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        WebViewController.getCallbacks(controller)?.onProgressChanged(newProgress)
    }
}
