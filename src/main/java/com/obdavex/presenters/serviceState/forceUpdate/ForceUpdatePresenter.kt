/*
 * Declares the presenter's entry points for view callbacks: resume, close, download start and
 * action requests.
 */
package com.obdavex.presenters.serviceState.forceUpdate

import com.obdavex.core.presentation.presenter.Presenter

interface ForceUpdatePresenter : Presenter {
    fun onResume()
    fun onCloseClicked()
    fun startUpdateDownload()
    fun onUpdateActionRequested(requested: Boolean): Boolean
}
