/*
 * View contract for the accounts list, where showAccounts receives each account with its actions
 * wrapped in Maybe.
 */
package com.obdavex.presenters.accounts.list

import app.shimmer.Maybe
import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.presenters.accounts.list.presenter.AccountWithActions

interface AccountsContract {
    interface View : BaseView {
        fun showAccounts(accounts: List<Maybe<AccountWithActions>>)
    }
}
