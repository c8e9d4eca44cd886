/*
 * Calls setRedeemEnabled(false) on the presenter's view when invoked, which in
 * BonusDetailsActivity clears the withdrawal-in-progress flag.
 */
package com.obdavex.presenters.bonus.details.presenter

internal class WithdrawProgressResetAction(private val presenter: BonusDetailsPresenter) : () -> Unit {
    override fun invoke() = presenter.view.setRedeemEnabled(false)
}
