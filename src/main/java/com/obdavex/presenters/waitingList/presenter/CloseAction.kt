/*
 * Wraps a presenter contract call in a plain function value. Invoking it forwards to
 * onContinueClicked, which WaitingListPresenter handles by closing the screen.
 */
package com.obdavex.presenters.waitingList.presenter

import com.obdavex.presenters.waitingList.WaitingListPresenterContract

object CloseAction : (WaitingListPresenterContract) -> Unit {
    private fun onCloseClick(it: WaitingListPresenterContract) = it.onContinueClicked()

    override fun invoke(p1: WaitingListPresenterContract) = onCloseClick(p1)
}
