package com.obdavex.presenters.obdavexToken

import com.obdavex.core.presentation.presenter.Presenter

/**
 * User actions available on the Obdavex token info screen.
 */
interface ObdavexTokenInfoActions : Presenter {

    fun openFaq()

    fun openVerification()

    fun openTopUp()
}
