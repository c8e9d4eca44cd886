/*
 * Implements SelfUpdateRouter on top of a delegated Router, using its jumper and context.
 */
package com.obdavex.presenters.selfUpdate.router

import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.selfUpdate.SelfUpdateRouter

internal class SelfUpdateRouterImpl(router: Router) : Router by router, SelfUpdateRouter {

    override fun isForceUpdate(): Boolean {
        return jumper.isUpdateRequired()
    }

    override fun openStore() {
        // Launches using the app's own package name.
        jumper.toPackageLaunch(context.packageName).start()
    }
}
