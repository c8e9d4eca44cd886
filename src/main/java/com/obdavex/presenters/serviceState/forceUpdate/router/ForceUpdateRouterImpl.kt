/*
 * Implements the force-update routes by delegating Router members to the supplied router and
 * starting destinations from its jumper, such as a launch of this app's own package.
 */
package com.obdavex.presenters.serviceState.forceUpdate.router

import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.serviceState.forceUpdate.ForceUpdateRouter

class ForceUpdateRouterImpl(router: Router) :
    Router by router,
    ForceUpdateRouter {

    override fun isUpdateFinished(): Boolean = jumper.isUpdateFinished()

    override fun goToStore() {
        jumper.toPackageLaunch(context.packageName).start()
    }

    override fun showActionRequestedDialog() {
        jumper.toForceUpdate().start()
    }

    override fun closeScreen() {
        jumper.toPackageLaunch(context.packageName).start()
    }
}
