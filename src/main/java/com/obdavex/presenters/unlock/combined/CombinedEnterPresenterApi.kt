/*
 * Adds back-press and logout handling to the base presenter contract.
 */
package com.obdavex.presenters.unlock.combined

import com.obdavex.core.presentation.presenter.Presenter

interface CombinedEnterPresenterApi : Presenter {

    fun onBackPressed(): Boolean

    fun onLogout()
}
