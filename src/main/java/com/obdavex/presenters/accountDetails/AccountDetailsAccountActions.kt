/*
 * Presenter contract exposing the current account, which may be null, and a refresh call.
 */
package com.obdavex.presenters.accountDetails

import com.obdavex.core.presentation.presenter.Presenter
import com.obdavex.presenters.common.accounts.AccountViewModel

interface AccountDetailsAccountActions : Presenter {

    val account: AccountViewModel?

    fun onAccountRefresh()
}
