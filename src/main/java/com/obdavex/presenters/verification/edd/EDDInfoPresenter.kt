package com.obdavex.presenters.verification.edd

import com.obdavex.core.presentation.presenter.Presenter

/**
 * Click callbacks from EDDInfoFragment. supportEmail fills the first step's message.
 */
interface EDDInfoPresenter: Presenter {
    fun onInfoClicked()
    fun onHelpClicked()
    fun onOpenEmailClicked()
    fun onResendEmailClicked()
    val supportEmail: CharSequence
}
