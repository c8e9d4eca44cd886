package com.obdavex.presenters.notifications.details.presenter

import com.obdavex.model.accounts.AccountsMap

/**
 * Bound reference to the presenter's accounts map update. A null map is not passed on.
 */
internal class AccountsMapChangedReference(private val presenter: NotificationDetailsHelperPresenter) : (AccountsMap?) -> Unit {
    override fun invoke(p1: AccountsMap?) {
        p1?.let { NotificationDetailsHelperPresenter.accountsMapChanged(presenter, it) }
    }
}
