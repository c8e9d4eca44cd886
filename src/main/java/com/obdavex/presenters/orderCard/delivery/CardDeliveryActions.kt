/*
 * Declares the three user actions the card delivery screen forwards to its presenter.
 */
package com.obdavex.presenters.orderCard.delivery

import com.obdavex.core.presentation.presenter.Presenter

interface CardDeliveryActions : Presenter {

    fun onNextClicked()

    fun onBackClicked()

    fun onContactSupportClicked()
}
