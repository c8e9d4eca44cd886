/*
 * Presenter that reacts to a request for recovery by email through onEmailRecoveryRequested.
 */
package com.obdavex.presenters.authRecovery

import com.obdavex.core.presentation.presenter.Presenter

interface EmailRecoveryPresenter : Presenter {

    fun onEmailRecoveryRequested()
}
