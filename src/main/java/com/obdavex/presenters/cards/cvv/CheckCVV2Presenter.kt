/*
 * Receives the completed CVV2 and help clicks from the check screen.
 */
package com.obdavex.presenters.cards.cvv

import com.obdavex.core.presentation.presenter.Presenter

interface CheckCVV2Presenter : Presenter {
    fun onCvvEntered(cvv2: String)
    fun onHelpClicked()
}
