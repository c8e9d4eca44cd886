/*
 * Presenter contract for the actions area: notices that cards or accounts finished loading, plus
 * user requests.
 */
package com.obdavex.presenters.accountDetails

import com.obdavex.core.presentation.presenter.Presenter

interface AccountDetailsPresenterActions : Presenter {

    fun onCardsLoaded()

    fun onAccountsLoaded()

    fun onDetailsRequested()

    fun onTopUpRequested()

    fun onWithdrawRequested()
}
