/*
 * Builds the Intent that shows a web page, choosing between the in-app WebView screen, a Custom
 * Tabs intent and an external browser. withArgs stores the params so createIntent can inspect
 * them. An empty URL, a POST or an inline body always goes to the WebView screen. Otherwise the
 * configured target is tried, and if it yields null the fallback policy decides.
 */
package com.obdavex.presenters.webPages

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsIntent
import com.mobile.core.common.ActivityStarter
import com.mobile.core.common.BaseIntentBuilder
import com.mobile.core.common.IntentBuilder
import app.ui.compat.obtainThemeColor
import com.obdavex.R

class WebPageIntentBuilder(
    private val starter: ActivityStarter,
    private val target: Target = Target.CUSTOM_TABS,
    private val fallbackPolicy: FallbackPolicy
) : BaseIntentBuilder<WebPageParams>(starter, null) {

    /**
     * Created by openInBrowser on first use and then reused.
     */
    private var browserOpener: BrowserOpener? = null

    /**
     * Set by withArgs. When it is null, createIntent sees an empty URL and routes to the WebView
     * screen.
     */
    private var args: WebPageParams? = null

    enum class Target {
        WEB_VIEW, CUSTOM_TABS, BROWSER
    }

    enum class FallbackPolicy {
        WEB_VIEW, BROWSER
    }

    override fun withArgs(args: WebPageParams): IntentBuilder<WebPageParams> {
        this.args = args
        return super.withArgs(args)
    }

    override fun createIntent(bundle: Bundle?): Intent {
        val url = args?.url.orEmpty()
        val isPost = args?.postData != null || args?.isPost == true

        return if (url.isEmpty() || isPost || !args?.body.isNullOrEmpty()) {
            createWebViewIntent(bundle)

        } else {
            (when (target) {
                Target.WEB_VIEW ->
                    createWebViewIntent(bundle)
                Target.CUSTOM_TABS ->
                    if (canHandleUrl(url)) {
                        createCustomTabsIntent(url)
                    } else {
                        null
                    }
                Target.BROWSER ->
                    openInBrowser(url)

            } ?: when (fallbackPolicy) {
                FallbackPolicy.WEB_VIEW ->
                    createWebViewIntent(bundle)
                FallbackPolicy.BROWSER ->
                    openInBrowser(url)
            })!!
        }
    }

    override fun onPrepareIntent(intent: Intent) {

    }

    private fun createWebViewIntent(bundle: Bundle?): Intent =
        Intent(starter.context, WebViewActivity::class.java).also { intent ->
            bundle?.let {
                intent.putExtras(it)
            }
        }

    private fun createCustomTabsIntent(url: String): Intent {
        val builder = CustomTabsIntent.Builder()
        builder.setToolbarColor(starter.context.obtainThemeColor(R.attr.colorPrimary))
        builder.setShowTitle(true)

        val customTabsIntent = builder.build()

        val intent = customTabsIntent.intent
        // Pins the Custom Tabs intent to the package the resolver picks for this context.
        intent.setPackage(BrowserPackageResolver.resolvePackage(starter.context))
        intent.data = Uri.parse(url)

        return intent
    }

    /**
     * Any exception from parsing or resolving counts as not handled, so createIntent moves to the
     * fallback instead of failing.
     */
    private fun canHandleUrl(url: String): Boolean =
        try {
            BrowserPackageResolver.resolvePackage(starter.context, Uri.parse(url)) != null
        } catch (e: Exception) {
            false
        }

    private fun openInBrowser(url: String): Intent? {
        val opener = browserOpener ?: BrowserOpener(starter.context).also { browserOpener = it }
        return opener.open(url)
    }
}
