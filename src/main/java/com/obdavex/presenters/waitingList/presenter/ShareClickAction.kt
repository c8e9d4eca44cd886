/*
 * Function value that calls onCategoryClicked on the given contract. WaitingListPresenter handles
 * that call by sharing the referral link.
 */
package com.obdavex.presenters.waitingList.presenter

import com.obdavex.presenters.waitingList.WaitingListPresenterContract

object ShareClickAction : (WaitingListPresenterContract) -> Unit {
    private fun onShareClick(it: WaitingListPresenterContract) = it.onCategoryClicked()

    override fun invoke(p1: WaitingListPresenterContract) = onShareClick(p1)
}
