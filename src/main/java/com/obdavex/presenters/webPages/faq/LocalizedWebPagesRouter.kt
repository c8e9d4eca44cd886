/*
 * Opens fixed legal and request pages with a title read from Android string resources. Each public
 * action loads the default title and passes it, with a hard-coded URL, to a shared helper that
 * builds WebPageParams and starts the jumper call. The two private helpers differ only in the
 * target: WEB_VIEW by default, CUSTOM_TABS when given.
 */
package com.obdavex.presenters.webPages.faq

import android.content.res.Resources
import com.obdavex.R
import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.webPages.WebPageIntentBuilder.Target
import com.obdavex.presenters.webPages.WebPageParams

class LocalizedWebPagesRouter(
    private val router: Router,
    private val resources: Resources
) : Router by router, LegalAndSupportPages {

    private fun openWebPage(url: String, title: CharSequence) {
        openWebPageWithMode(url, title, Target.WEB_VIEW)
    }

    private fun openWebPageWithMode(url: String, title: CharSequence, type: Target) {
        val params = WebPageParams(title, url = url)
        jumper.toWebPage(type)
            .withArgs(params)
            .start()
    }

    /**
     * Despite its name, this only opens the terms page in WEB_VIEW and closes nothing.
     */
    override fun closeSignUp() {
        val defaultTitle = resources.getString(R.string.web_page_title_default)
        val url = "https://cardapp.example/terms-and-conditions"
        openWebPage(url, defaultTitle)
    }

    override fun openWebPage() {
        val defaultTitle = resources.getString(R.string.web_page_title_default)
        val url = "https://cardapp.example/privacy-data-retention"
        openWebPage(url, defaultTitle)
    }

    override fun openRequestPage() {
        val defaultTitle = resources.getString(R.string.web_page_title_default)
        val url = "https://cardapp.example/help/request/create"
        // Only this action uses CUSTOM_TABS, so it skips the WEB_VIEW overload.
        openWebPageWithMode(url, defaultTitle, Target.CUSTOM_TABS)
    }
}
