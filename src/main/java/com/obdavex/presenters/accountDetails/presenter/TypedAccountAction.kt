/*
 * Callback that passes the preselectedCard of an OrderCardAction2 to presenter.updateCardCategory.
 * The stored action must be that type, or the cast throws ClassCastException.
 */
package com.obdavex.presenters.accountDetails.presenter

import com.obdavex.domain.accounts.AccountAction
import com.obdavex.domain.accounts.OrderCardAction2

internal class TypedAccountAction(
        private val action: AccountAction,
        private val presenter: AccountDetailsPresenter)
    : () -> Unit {

    override fun invoke() =
            presenter.updateCardCategory((action as OrderCardAction2).preselectedCard)


}
