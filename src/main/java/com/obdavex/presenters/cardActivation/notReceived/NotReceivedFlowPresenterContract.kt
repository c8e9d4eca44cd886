/*
 * Flow presenter contract that merges presenter lifecycle, not-received actions and order-card
 * handling, and adds onInfoPassed.
 */
package com.obdavex.presenters.cardActivation.notReceived

import com.obdavex.core.presentation.presenter.Presenter
import com.obdavex.presenters.orderCard.OrderCardPresenter

interface NotReceivedFlowPresenterContract : Presenter, NotReceivedActions, OrderCardPresenter {
    fun onInfoPassed()
}
