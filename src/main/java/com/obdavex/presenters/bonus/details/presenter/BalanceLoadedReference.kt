/*
 * Function object that forwards each received DoubleBalance to presenter.onBalanceLoaded.
 */
package com.obdavex.presenters.bonus.details.presenter

import com.obdavex.model.accounts.DoubleBalance

internal class BalanceLoadedReference(private val presenter: BonusDetailsPresenter) : (DoubleBalance) -> Unit {
    override fun invoke(p1: DoubleBalance) = presenter.onBalanceLoaded(p1)
}
