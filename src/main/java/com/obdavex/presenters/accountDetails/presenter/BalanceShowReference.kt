/*
 * Function object that passes the balance and global actions pair, still as one pair, to the
 * presenter's showBalance method.
 */
package com.obdavex.presenters.accountDetails.presenter

import com.obdavex.model.accounts.DoubleBalance
import com.obdavex.model.actions.GlobalActions

internal class BalanceShowReference(
        private val presenter: AccountDetailsPresenter)
    : (Pair<DoubleBalance, GlobalActions>) -> Unit {

    override fun invoke(p1: Pair<DoubleBalance, GlobalActions>) =
            presenter.showBalance(p1)


}
