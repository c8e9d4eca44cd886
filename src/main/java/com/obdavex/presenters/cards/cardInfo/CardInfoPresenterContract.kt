/*
 * Presenter operations for the card info screen's details and limits clicks.
 */
package com.obdavex.presenters.cards.cardInfo

import com.obdavex.core.presentation.presenter.Presenter

interface CardInfoPresenterContract : Presenter {

    fun onDetailsClicked()

    fun onLimitsClicked()

}
