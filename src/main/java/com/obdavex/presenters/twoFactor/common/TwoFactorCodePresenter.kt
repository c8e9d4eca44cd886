/*
 * User actions the two-factor code screen forwards, plus the code length it enforces on input.
 */
package com.obdavex.presenters.twoFactor.common

import com.obdavex.core.presentation.presenter.Presenter

interface TwoFactorCodePresenter : Presenter {

    fun onSupportRequested()
    fun onResendRequested()
    fun onSubmitRequested()
    fun onPasteRequested()
    fun getCodeLength(): Int
}
