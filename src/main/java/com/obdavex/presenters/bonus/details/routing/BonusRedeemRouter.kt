/*
 * Router for the bonus details screen. It delegates Router members to baseRouter, shows a success
 * push on close, and opens the redeem and referral flows.
 */
package com.obdavex.presenters.bonus.details.routing

import com.obdavex.R
import com.obdavex.core.components.inAppPush.InAppPush
import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.bonus.details.BonusDetailsRouter

class BonusRedeemRouter(
    private val baseRouter: Router,
    private val inAppPush: InAppPush
) : Router by baseRouter, BonusDetailsRouter {

    override fun close() {
        // BonusDetailsPresenter calls close after a completed withdrawal; the success message is
        // pushed before finish ends the screen.
        val text: String = context.getString(R.string.bonus_details_success_redeem_rewards)
        inAppPush.showSuccess(text)
        finish()
    }

    fun openRedeemFlow() {
        jumper.toCryptobackInfo().start()
    }

    fun openReferralFlow() {
        jumper.toReferralDetail().start()
    }
}
