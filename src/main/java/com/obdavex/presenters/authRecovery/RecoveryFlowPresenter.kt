/*
 * Presenter told through onRecoveryCompleted that the recovery flow has finished.
 */
package com.obdavex.presenters.authRecovery

import com.obdavex.core.presentation.presenter.Presenter

/**
 * Recovery flow.
 */
interface RecoveryFlowPresenter : Presenter {

    fun onRecoveryCompleted()
}
