/*
 * Declares the PIN info view, which receives the remaining countdown time in milliseconds.
 */
package com.obdavex.presenters.cards.pinInfo

import com.obdavex.core.presentation.presenter.BaseView

interface CardPinInfoContract {

    interface View : BaseView {
        fun onTimerTick(millisUntilFinished: Long)
    }

}
