/*
 * View contract with three renderings that the presenter picks between: card details, rewards info
 * or card limits.
 */
package com.obdavex.presenters.cryptobackInfo

import com.obdavex.core.presentation.presenter.BaseView

interface CryptobackInfoContract {

    interface View : BaseView {

        fun showCardDetails()

        fun showRewardsInfo()

        fun showCardLimits()
    }
}
