/*
 * The home clicks the presenter handles: opening the dashboard or the redirect screen.
 */
package com.obdavex.presenters.home

import com.obdavex.core.presentation.presenter.Presenter

interface HomePresenter : Presenter {

    fun onDashboardOpened()

    fun onRedirectOpened()
}
