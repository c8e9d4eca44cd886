/*
 * Receives the card PIN flow's events: a retrieved PIN and completion.
 */
package com.obdavex.presenters.cards.pin

import com.obdavex.core.presentation.presenter.Presenter

interface CardPinFlowPresenter : Presenter {

    fun onPinEntered(pin: String)

    fun onSuccess()

}
