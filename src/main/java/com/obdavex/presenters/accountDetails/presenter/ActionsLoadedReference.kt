/*
 * Function object that hands each loaded set of account actions to the presenter's onActionsLoaded
 * handler.
 */
package com.obdavex.presenters.accountDetails.presenter

import com.obdavex.domain.accounts.AccountAction

internal class ActionsLoadedReference(
        private val presenter: AccountDetailsPresenter)
    : (Set<AccountAction>) -> Unit {

    override fun invoke(p1: Set<AccountAction>) =
            presenter.onActionsLoaded(p1)


}
