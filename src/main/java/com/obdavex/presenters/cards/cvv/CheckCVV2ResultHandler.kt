/*
 * Receives the finished CVV2 value from the check screen's presenter.
 */
package com.obdavex.presenters.cards.cvv

import com.obdavex.core.presentation.presenter.Presenter

interface CheckCVV2ResultHandler : Presenter {

    fun onCvvResult(cvv: String)
}
