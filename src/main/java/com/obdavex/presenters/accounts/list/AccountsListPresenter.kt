/*
 * Presenter contract for the accounts list that also handles account card callbacks and back
 * navigation.
 */
package com.obdavex.presenters.accounts.list

import com.obdavex.core.presentation.presenter.Presenter
import com.obdavex.presenters.accounts.list.viewinjection.AccountCardCallbacks

interface AccountsListPresenter : Presenter, AccountCardCallbacks {
    fun onNavigateBack()
}
