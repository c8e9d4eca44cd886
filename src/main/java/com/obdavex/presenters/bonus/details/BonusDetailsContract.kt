/*
 * Calls a bonus details view must support: a loading state, showing a balance and an account,
 * enabling redeem and withdraw, and toggling referral visibility.
 */
package com.obdavex.presenters.bonus.details

import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.model.accounts.DoubleBalance
import com.obdavex.presenters.common.accounts.AccountViewModel

interface BonusDetailsContract {
    interface View : BaseView {
        fun showBonusLoading()
        fun showBalance(balance: DoubleBalance)
        fun showAccount(accountD: AccountViewModel)
        fun hideBonusLoading()
        fun setRedeemEnabled(enabled: Boolean)
        fun setWithdrawEnabled(enabled: Boolean)
        fun setReferralVisible(visible: Boolean)
    }
}
