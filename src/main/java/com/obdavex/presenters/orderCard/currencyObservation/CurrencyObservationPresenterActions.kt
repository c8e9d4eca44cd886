/*
 * Declares the user actions the currency observation presenter handles: details and next.
 */
package com.obdavex.presenters.orderCard.currencyObservation

import com.obdavex.core.presentation.presenter.Presenter

interface CurrencyObservationPresenterActions : Presenter {

    fun onDetailsClicked()

    fun onNextClicked()

}
