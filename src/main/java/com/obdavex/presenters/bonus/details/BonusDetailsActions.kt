/*
 * Presenter calls for the bonus screen: redeem, withdraw, redeemable check.
 */
package com.obdavex.presenters.bonus.details

import com.obdavex.core.presentation.presenter.Presenter

interface BonusDetailsActions : Presenter {
    fun onRedeemClicked()
    fun onWithdrawClicked()
    fun isRedeemable(): Boolean
}
