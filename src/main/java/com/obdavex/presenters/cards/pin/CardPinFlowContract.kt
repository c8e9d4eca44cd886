/*
 * Declares the view contract for the card PIN flow screen, adding nothing beyond BaseView.
 */
package com.obdavex.presenters.cards.pin

import com.obdavex.core.presentation.presenter.BaseView

interface CardPinFlowContract {

    interface View : BaseView

}
