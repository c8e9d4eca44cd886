/*
 * Presenter actions for the amount screen: continue or cancel.
 */
package com.obdavex.presenters.checkout.amount

import com.obdavex.core.presentation.presenter.Presenter

interface TopUpWithExternalCardPresenter : Presenter {
    fun onContinue()
    fun onCancel()
}
