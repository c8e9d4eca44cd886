/*
 * View contract for the waiting list; showData takes untyped data.
 */
package com.obdavex.presenters.waitingList

import com.obdavex.core.presentation.presenter.BaseView

interface WaitingListContract {

    interface View: BaseView {
        fun showData(data: Any)
    }

}
