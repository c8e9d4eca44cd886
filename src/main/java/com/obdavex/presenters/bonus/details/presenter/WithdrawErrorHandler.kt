/*
 * Error handler that hides the bonus loading view only while redeem is not enabled, and returns
 * false for every error.
 */
package com.obdavex.presenters.bonus.details.presenter

internal class WithdrawErrorHandler(private val presenter: BonusDetailsPresenter) : (Throwable) -> Boolean {
    override fun invoke(p1: Throwable): Boolean {
        if (!presenter.isRedeemEnabled()) {
            presenter.view.hideBonusLoading()
        }

        return false
    }
}
