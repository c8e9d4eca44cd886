/*
 * Actions the first enable step's view reports to its presenter: info taps, retry, close, copy and
 * next.
 */
package com.obdavex.presenters.twoFactor.enable.stepOne

import com.obdavex.core.presentation.presenter.Presenter

interface TwoFactorEnableFirstStepPresenter : Presenter {

    fun onInfoLabelClicked()

    fun onRetryConfirmed()

    fun close()

    fun onCopyCodeClicked()

    fun onNextClicked()

    fun onInfoLabelLongClicked()

}
