/*
 * Routes to the Obdavex token info screen using the delegated router's jumper.
 */
package com.obdavex.presenters.obdavexToken.router

import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.obdavexToken.ObdavexTokenFlowRouter

internal class ObdavexTokenFlowRouterImpl(
        private val router: Router)
    : ObdavexTokenFlowRouter, Router by router {

    override fun openDetails() {
        jumper.toObdavexTokenInfo().start()
    }
}
