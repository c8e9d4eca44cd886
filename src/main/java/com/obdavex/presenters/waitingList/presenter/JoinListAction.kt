/*
 * Function value that calls onShareClicked on the given contract. WaitingListPresenter handles
 * that call by joining the queue.
 */
package com.obdavex.presenters.waitingList.presenter

import com.obdavex.presenters.waitingList.WaitingListPresenterContract

object JoinListAction : (WaitingListPresenterContract) -> Unit {
    private fun onJoinClick(it: WaitingListPresenterContract) = it.onShareClicked()

    override fun invoke(p1: WaitingListPresenterContract) = onJoinClick(p1)
}
