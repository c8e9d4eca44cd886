/*
 * Zero-argument function object that calls presenter.onWithdrawComplete when invoked.
 */
package com.obdavex.presenters.bonus.details.presenter

internal class WithdrawCompleteReference(private val presenter: BonusDetailsPresenter) : () -> Unit {
    override fun invoke() = presenter.onWithdrawComplete()
}
