/*
 * Declares the view that draws the account's secondary actions; each render gets the whole action
 * set together with one shared state.
 */
package com.obdavex.presenters.accountDetails

import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.domain.accounts.AccountSecondaryAction
import com.obdavex.presenters.accountDetails.presenter.AccountActionState

interface AccountDetailsActionContract {

    interface View : BaseView {

        fun renderActions(actions: Set<AccountSecondaryAction>, actionsState: AccountActionState)
    }
}
