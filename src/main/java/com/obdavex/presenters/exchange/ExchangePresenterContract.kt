/*
 * The exchange screen presenter, which receives swap clicks and side selections from the view.
 */
package com.obdavex.presenters.exchange

import com.obdavex.core.presentation.presenter.Presenter

interface ExchangePresenterContract: Presenter {
    fun onSwapClicked()
    fun onSideSelected(side: ExchangeSide)
}
