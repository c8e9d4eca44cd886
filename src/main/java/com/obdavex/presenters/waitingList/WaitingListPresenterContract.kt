/*
 * User events the waiting-list presenter handles: share, category, continue and retry.
 */
package com.obdavex.presenters.waitingList

import com.obdavex.core.presentation.presenter.Presenter

interface WaitingListPresenterContract: Presenter {

    fun onShareClicked()

    fun onCategoryClicked()

    fun onContinueClicked()

    fun onRetry()

}
