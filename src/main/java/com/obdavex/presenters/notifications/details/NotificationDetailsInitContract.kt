/*
 * Init screen view contract, which adds no members to BaseView.
 */
package com.obdavex.presenters.notifications.details

import com.obdavex.core.presentation.presenter.BaseView

interface NotificationDetailsInitContract {
    interface View : BaseView
}
