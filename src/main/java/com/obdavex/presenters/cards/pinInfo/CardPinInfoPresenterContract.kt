package com.obdavex.presenters.cards.pinInfo

import com.obdavex.core.presentation.presenter.Presenter

/**
 * Presenter for the screen that shows a card PIN for a limited time.
 */
interface CardPinInfoPresenterContract: Presenter {

    /**
     * Handles back press
     * @return true - if back press was processed, false - otherwise
     */
    fun handleBackPress(): Boolean

}
