/*
 * For the "market-review" action, launches this app's own package through toPackageLaunch, using
 * the router context's package name, with no session check.
 */
package com.obdavex.presenters.splash.deeplink

import android.net.Uri
import com.obdavex.core.presentation.router.Router
import com.obdavex.domain.deeplink.hasAction
import javax.inject.Inject

class MarketReviewDeeplink @Inject constructor(
    private val router: Router
) : BaseDeeplinkHandler()  {

    override fun handle(uri: Uri): Boolean {
        if (!uri.hasAction("market-review")) { return false }

        launchJump(router, router.jumper.toPackageLaunch(router.context.packageName))
        return true
    }
}
