/*
 * Declares the details view contract, whose view receives a ViewState through setPresenter.
 */
package com.obdavex.presenters.notifications.details

import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.presenters.notifications.details.presenter.ViewState

interface NotificationDetailsContract {
    interface View : BaseView {
        fun setPresenter(presenter: ViewState)
    }
}
