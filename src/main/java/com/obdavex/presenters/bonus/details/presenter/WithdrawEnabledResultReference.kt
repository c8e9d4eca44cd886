/*
 * Forwards each withdraw-enabled result, a flag paired with a DenyReason, to
 * presenter.onWithdrawEnabledResult.
 */
package com.obdavex.presenters.bonus.details.presenter

import com.obdavex.domain.accounts.bonus.DenyReason

internal class WithdrawEnabledResultReference(private val presenter: BonusDetailsPresenter) : (Pair<Boolean, DenyReason>) -> Unit {
    override fun invoke(p1: Pair<Boolean, DenyReason>) = presenter.onWithdrawEnabledResult(p1)
}
