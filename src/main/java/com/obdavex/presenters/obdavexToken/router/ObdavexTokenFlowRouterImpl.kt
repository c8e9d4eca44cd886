package com.obdavex.presenters.obdavexToken.router

import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.obdavexToken.ObdavexTokenFlowRouter

/**
 * jumper is reached through the Router delegate.
 */
internal class ObdavexTokenFlowRouterImpl(
        private val r: Router)
    : ObdavexTokenFlowRouter, Router by r {

    override fun openDetails() {
        jumper.toObdavexTokenInfo().start()
    }
}
