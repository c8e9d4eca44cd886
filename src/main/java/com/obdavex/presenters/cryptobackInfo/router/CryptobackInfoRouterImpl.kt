/*
 * Implements the screen router by delegating all Router and ReferralRouter members to the injected
 * instances, adding only openRewards, which starts the order-card flow with default arguments.
 */
package com.obdavex.presenters.cryptobackInfo.router

import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.cryptobackInfo.CryptobackInfoRouter
import com.obdavex.presenters.orderCard.presenter.OrderCardFlowArgs
import com.obdavex.presenters.profile.router.ReferralRouter

class CryptobackInfoRouterImpl(private val router: Router,
                               private val referralRouter: ReferralRouter,
                               ) : Router by router,
        ReferralRouter by referralRouter,
        CryptobackInfoRouter {

    override fun openRewards() {
        jumper.toOrderCard().withArgs(OrderCardFlowArgs()).start()
    }
}
